/*
 * Declares a single operation that maps an encrypted byte array back to bytes.
 */
package com.fenbetor.sgapp.cache.data.cipher;

public interface Decrypt {

    byte[] decrypt(byte[] data);
}
