/*
 * Builds an unsigned Ethereum transaction from the given fields, signs it with the caller's
 * credentials and returns the hex-encoded signed bytes wrapped in a SignRes.
 */
package com.belrerel.web3j.sign;

import java.math.BigInteger;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;

public class SignManager {

    public static SignRes sign(Credentials credentials, String to, BigInteger nonce, BigInteger gasPrice, BigInteger gasLimit, BigInteger value, String data) {

        // A null data argument becomes an empty string, so the transaction still gets a data
        // field.
        RawTransaction rawTransaction = RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data == null ? "" : data);

        return new SignRes(Numeric.toHexString(TransactionEncoder.signMessage(rawTransaction, credentials)));
    }
}
