// Stand-in for the Ignite authenticator's decorator context (not served here).
package com.welsavel.ignite.authenticator.decorator;

public class DecoratorContext {
}
