/*
 * Pairs two public mutable ints, first and second, both set by the constructor. Final getters and
 * setters then read or replace each field separately.
 */
package com.jalrilio.duanju.other;

public final class RefreshLikeEvent   {
    public int first;
    public int second;

    public RefreshLikeEvent(int first, int second){

        this.first = first;
        this.second = second;

    }

    public final int getSecond(){
        return this.second;
    }

    public final int getFirst(){
        return this.first;
    }

    public final void setSecond(int value){
        this.second = value;
    }

    public final void setFirst(int value){
        this.first = value;
    }

}
