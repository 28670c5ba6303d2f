/*
 * Declares a single operation that turns a byte array into encrypted bytes.
 */
package com.fenbetor.sgapp.cache.data.cipher;

public interface Encrypt {

    byte[] encrypt(byte[] data);
}
