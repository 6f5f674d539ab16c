/*
 * Checks LuckWinSdk with fixed inputs: address derivation from private key 1, address validation,
 * the signer and fields of a decoded signed transaction, and what main prints against a local stub
 * HTTP node.
 */
package com.belrerel.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.Test;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;

public class LuckWinSdkTest {

    /**
     * This is the address of private key 1, used as expected output and as recipient.
     */
    private static final String ONE = "0x7e5f4552091a69125d5dfcb7b8c2659029395bdf";

    @Test
    public void address() {

        assertEquals(ONE, LuckWinSdk.address(new byte[] {1}));
    }

    @Test
    public void validateAddress() {

        assertTrue(LuckWinSdk.validateAddress(ONE));
        // One character longer than a valid 40-hex-digit address, so it must be rejected.
        assertFalse(LuckWinSdk.validateAddress(ONE + "0"));
        assertFalse(LuckWinSdk.validateAddress(""));
    }

    @Test
    public void buildAndSign() throws Exception {

        SignedRawTransaction tx = (SignedRawTransaction) TransactionDecoder.decode(LuckWinSdk.buildAndSign(
                BigInteger.ONE, ONE, BigInteger.TEN, BigInteger.TWO, BigInteger.ONE, BigInteger.ZERO));
        // The sender is recovered from the signature, so matching ONE shows private key 1 signed
        // it.
        assertEquals(ONE, tx.getFrom());
        assertEquals(ONE, tx.getTo());
        assertEquals("[0, 1, 2, 10]", List.of(tx.getNonce(), tx.getGasPrice(), tx.getGasLimit(), tx.getValue()).toString());
    }

    @Test
    public void main() throws Exception {

        // Port 0 lets the system choose a free port, which is read back below for node.url.
        HttpServer node = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        node.createContext("/", exchange -> {
            byte[] body = "{\"result\":\"0x2a\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        node.start();
        System.setProperty("node.url", "http://127.0.0.1:" + node.getAddress().getPort());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        LuckWinSdk.main(null);
        System.setOut(out);
        node.stop(0);
        // The stub answers 0x2a, which is 42 in decimal, so main must print that number followed
        // by a newline.
        assertEquals("42\n", printed.toString());
    }
}
