/*
 * Joins Encrypt and Decrypt so one subclass supplies both byte-array transforms.
 */
package com.fenbetor.sgapp.cache.data.cipher;

public abstract class Cipher implements Encrypt, Decrypt {
}
