// Stand-in for an internal class of the Fyber SDK (obfuscated name as called): the kinds of a click-chain step.
package com.fyber.inneractive.sdk.click;

public enum q {
    FAILED, INTERNAL_REDIRECT
}
