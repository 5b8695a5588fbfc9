// Stand-in for the mobile ads SDK's network-extras marker interface, written from its callers here.
package com.google.ads.mediation;

/** Marks extra settings handed to an ad network. */
public interface NetworkExtras
{
}
