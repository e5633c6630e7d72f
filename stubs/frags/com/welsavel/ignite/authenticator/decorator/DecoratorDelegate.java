// Stand-in for the Ignite authenticator's decorator delegate (not served here).
package com.welsavel.ignite.authenticator.decorator;

public interface DecoratorDelegate {
}
