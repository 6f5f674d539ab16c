/*
 * Immutable holder for the hex string of a signed raw transaction, as built by SignManager.sign.
 */
package com.belrerel.web3j.sign;

public class SignRes {

    private final String raw_transaction;

    public SignRes(String raw_transaction) {

        this.raw_transaction = raw_transaction;
    }

    public String getRaw_transaction() {

        return raw_transaction;
    }
}
