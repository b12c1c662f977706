// Stand-in servers (no real service): the certificate the stand-ins serve, made at start for the
// hosts the code names, and the trust the run gives it.
package ru.melnenia.standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Самоподписанный сертификат для всех имён из {@link Hosts#NAMES}: JDK keytool делает ключ и
 * сертификат в рабочем каталоге при старте, сертификат кладётся в отдельное хранилище доверия.
 */
final class Tls {
    static final String PASSWORD = "standin";

    final Path keyStore;
    final Path trustStore;
    final SSLContext serverContext;
    final SSLContext clientContext;

    private Tls(Path keyStore, Path trustStore) throws Exception {
        this.keyStore = keyStore;
        this.trustStore = trustStore;
        KeyStore keys = load(keyStore);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(trustStore));
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
    }

    static KeyStore load(Path file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    /** Делает ключ, сертификат и хранилище доверия в каталоге dir. */
    static Tls create(Path dir, List<String> names) throws Exception {
        Files.createDirectories(dir);
        Path keys = dir.resolve("standin-keys.p12");
        Path cert = dir.resolve("standin.cer");
        Path trust = dir.resolve("standin-trust.p12");
        Files.deleteIfExists(keys);
        Files.deleteIfExists(cert);
        Files.deleteIfExists(trust);
        StringBuilder san = new StringBuilder("SAN=");
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) san.append(',');
            san.append("dns:").append(names.get(i));
        }
        san.append(",ip:").append(Hosts.address().getHostAddress());
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "30", "-dname", "CN=" + names.get(0) + ", O=Stand-in", "-ext", san.toString(),
            "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "standin", "-keystore", keys.toString(), "-storepass", PASSWORD,
            "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cert.toString(),
            "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        return new Tls(keys, trust);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("keytool " + args[0] + ": " + output);
        }
    }

    /**
     * Этот процесс доверяет сертификату: хранилище доверия по умолчанию (его читают OkHttp и
     * TrustManagerFactory) и SSLContext по умолчанию.
     */
    void trustInThisProcess() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(clientContext);
    }
}
