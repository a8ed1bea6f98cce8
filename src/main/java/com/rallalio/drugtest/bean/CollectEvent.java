/*
 * Has no fields; an instance carries meaning only through its type.
 */
package com.rallalio.drugtest.bean;

public class CollectEvent {

    public CollectEvent() {
    }
}
