/*
 * Holds two mutable int fields, first and second, which the constructor sets together. Final
 * accessors then read or write each one on its own, and the fields are also public.
 */
package com.jalrilio.duanju.other;

public final class RefreshCollectionEvent{
    public int first;
    public int second;

    public RefreshCollectionEvent(int first, int second){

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
