/*
 * Thin static helpers over web3j that derive a 0x-prefixed address from a key pair, check the
 * format of an address string, and turn a raw private key number into signing credentials.
 */
package com.belrerel.web3j.wallet;

import java.math.BigInteger;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.WalletUtils;

public class WalletManager {

    public static String getAddress(ECKeyPair ecKeyPair) {

        // Keys.getAddress returns bare hex digits, so the 0x prefix is added here.
        return "0x" + Keys.getAddress(ecKeyPair);
    }

    public static boolean validateAddress(String address) {

        return WalletUtils.isValidAddress(address);
    }

    public static Credentials loadCredentialsByPrivateKey(BigInteger privateKey) {

        return Credentials.create(ECKeyPair.create(privateKey));
    }
}
