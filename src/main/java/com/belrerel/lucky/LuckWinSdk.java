/*
 * Static helpers that derive an address from a private key, check an address string, and build a
 * signed raw transaction, each by delegating to WalletManager or SignManager. They hold no shared
 * state, so they can be called in any order. main separately queries a node for one account's
 * latest balance.
 */
package com.belrerel.lucky;

import com.belrerel.web3j.sign.SignManager;
import com.belrerel.web3j.sign.SignRes;
import com.belrerel.web3j.wallet.WalletManager;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthGetBalance;
import org.web3j.protocol.http.HttpService;

public class LuckWinSdk {

    private static final Logger log = LoggerFactory.getLogger(LuckWinSdk.class);

    /**
     * 根据私钥生成地址
     */
    public static String address(byte[] privateKey) {

        // ECKeyPair.create derives the public key from the private key bytes, and the address is
        // then computed from that key pair.
        ECKeyPair ecKeyPair = ECKeyPair.create(privateKey);

        return WalletManager.getAddress(ecKeyPair);
    }

    public static boolean validateAddress(String address) {

        return WalletManager.validateAddress(address);
    }

    /**
     * Loads credentials from the numeric private key, signs with them, and returns only the raw
     * transaction string from the result.
     */
    public static String buildAndSign(BigInteger privateKey, String to, BigInteger value, BigInteger gas,BigInteger gasPrice, BigInteger nonce) {

        Credentials credentials = WalletManager.loadCredentialsByPrivateKey(privateKey);

        int chainId = 2018;

        // SignManager takes nonce, gasPrice, gas and value in a different order from this method's
        // parameters.
        SignRes signRes = SignManager.sign(credentials, to, nonce, gasPrice, gas, value, null);

        return signRes.getRaw_transaction();
    }

    /**
     * The node URL comes from the node.url system property, or the built-in default when that
     * property is unset.
     */
    public static void main(String[] args) throws Exception {

        // make a request
        Web3j web3j = Web3j.build(new HttpService(System.getProperty("node.url", "http://mainnet.node.example")));

        // sendAsync returns a future, and get blocks until the node replies or throws if the
        // request fails.
        EthGetBalance ethGetBalance = web3j
                .ethGetBalance("0x0000000000000000000000000000000000000001", DefaultBlockParameterName.LATEST)
                .sendAsync()
                .get();

        // The balance is in wei and is printed without conversion.
        BigInteger wei = ethGetBalance.getBalance();

        System.out.println(wei);
    }
}
