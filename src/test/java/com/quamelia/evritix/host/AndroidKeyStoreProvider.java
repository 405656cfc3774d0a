/*
 * Gives the JVM a KeyStore and an AES KeyGenerator under the provider name "AndroidKeyStore".
 * Generator stores each key it makes under the alias from its KeyGenParameterSpec, and Store reads
 * and edits that same static map, so a key generated in one place is found through the other. The
 * provider is installed during Robolectric's application setup, once per JVM.
 */
package com.quamelia.evritix.host;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host stand-in for the device's Android Keystore, which Robolectric's JVM does not have: the
 * "AndroidKeyStore" KeyStore and its AES KeyGenerator, keeping the generated keys in memory by
 * alias (what androidx.security's MasterKey and Tink's keystore client ask of it). Registered as a
 * Robolectric plugin before the Application is created, for the tests and the start command.
 */
public final class AndroidKeyStoreProvider extends Provider implements TestEnvironmentLifecyclePlugin {

    /**
     * Static, so keys outlive each KeyStore and KeyGenerator instance and stay across tests in the
     * same JVM. It is a concurrent map because the JCA engines may be used from several threads.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        // The name must be "AndroidKeyStore" for KeyStore.getInstance("AndroidKeyStore") to find
        // this provider.
        super("AndroidKeyStore", "1.0", "in-memory Android Keystore for the JVM host");
        // The JCA creates engines from these class names by reflection, which is why Store and
        // Generator are public static classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    @Override
    public void onSetupApplicationState() {
        // The check by name keeps repeated setup from adding it twice. addProvider appends it
        // last, so an AES request that names no provider is served by another provider first.
        if (Security.getProvider(getName()) == null) Security.addProvider(this);
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Key size in bits: 256 unless an init call sets another.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {}

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // Taken as given in bits, with no check.
            size = keySize;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // Only a KeyGenParameterSpec carries the alias the key is stored under.
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("expects a KeyGenParameterSpec");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec without a key size reports a non-positive value, so the earlier size stays.
            if (spec.getKeySize() > 0) size = spec.getKeySize();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes: 256 gives 32 bytes and 128 gives 16.
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without an alias the key is only returned, never stored; a repeated alias replaces
            // the earlier key.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the current time, not the time the key was made.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The key is cast to SecretKey, so any other kind of key throws ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw bytes are always wrapped as an AES key.
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates in this key store");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the map's live key set, so keys added or removed meanwhile may or may not
            // appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry in this store is a key entry.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {}

        @Override
        public void engineLoad(InputStream stream, char[] password) {}
    }
}
