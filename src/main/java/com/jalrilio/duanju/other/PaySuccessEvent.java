/*
 * Carries one mutable int value, set by the constructor and later read or replaced through
 * accessors.
 */
package com.jalrilio.duanju.other;

public final  class PaySuccessEvent {
    public int value;

    public PaySuccessEvent(int value){
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

}
