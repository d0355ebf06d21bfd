// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ObtainFreeLicenseResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Requests to the licence server: HTTP GET of {@code <address>/rpc/<request>.action?<parameters>}, answered by an XML
 * document whose root element names the answer. The address is the setting {@code ls.server.url}.
 */
public final class a {
    public static final String ADDRESS_PROPERTY = "ls.server.url";
    public static final String DEFAULT_ADDRESS = "http://127.0.0.1:8491";

    private a() {
    }

    /** The licence server's address from the setting; it must be an http(s) URL. */
    public static URI serverAddress() {
        URI uri = URI.create(System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS));
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            throw new IllegalStateException("Not an http address for the licence server: " + uri);
        }
        return uri;
    }

    /** The licences the account holds for the product. */
    public static ObtainLicenseResponse obtainLicense(String account, String productCode, int productId, long key,
                                                      String machineId, long buildDate, int attempt) throws IOException, w {
        Map<String, Object> p = params(account, productCode, productId, machineId, buildDate);
        p.put("attempt", attempt);
        return call("obtainLicense", p, ObtainLicenseResponse::new);
    }

    /** A trial of the product alone. */
    public static ObtainTrialResponse obtainTrial(long key, String account, String productCode, int productId,
                                                  String machineId, long buildDate, String client) throws IOException, w {
        Map<String, Object> p = params(account, productCode, productId, machineId, buildDate);
        p.put("client", client);
        return call("obtainTrial", p, ObtainTrialResponse::new);
    }

    /** A trial of the product together with the plug-ins {@code codes}. */
    public static ObtainTrialResponse obtainTrial(String account, String productCode, int productId, long key, String machineId,
                                                  long buildDate, List<String> codes, String client) throws IOException, w {
        Map<String, Object> p = params(account, productCode, productId, machineId, buildDate);
        p.put("codes", String.join(",", codes));
        p.put("client", client);
        return call("obtainTrial", p, ObtainTrialResponse::new);
    }

    /** A free licence of the product and the plug-ins {@code codes}. */
    public static ObtainFreeLicenseResponse obtainFreeLicense(long key, String account, String productCode, int productId,
                                                              String machineId, long buildDate, List<String> codes) throws IOException, w {
        Map<String, Object> p = params(account, productCode, productId, machineId, buildDate);
        p.put("codes", String.join(",", codes));
        return call("obtainFreeLicense", p, ObtainFreeLicenseResponse::new);
    }

    /** The end-user agreement {@code documentKind} of the product, newer than {@code version}. */
    public static ObtainAgreementResponse f(String productCode, String documentKind, String version, long key, String client,
                                            String user, String machineId, long buildDate, boolean eap) throws IOException, w {
        Map<String, Object> p = params(user, productCode, null, machineId, buildDate);
        p.put("documentKind", documentKind);
        p.put("version", version);
        p.put("client", client);
        p.put("eap", eap);
        return call("obtainAgreement", p, ObtainAgreementResponse::new);
    }

    /** What the server signed in {@code response}: its document without the signature. */
    public static String signedText(long key, AbstractResponse response) {
        return response.getSignedText();
    }

    /**
     * Accepts {@code signedText} only if {@code signature} (Base64) verifies with one of the {@code usages}' certificates.
     * An answer without a signature is accepted only when it grants nothing (its code is not OK).
     */
    public static void checkSignature(String signedText, long key, String signature, t[] usages) throws w {
        if (signature.isEmpty()) {
            if (signedText.matches("(?s).*<responseCode>\\s*OK\\s*</responseCode>.*")) {
                throw new w("The licence server's answer is not signed");
            }
            return;
        }
        for (t usage : usages) {
            try (InputStream in = a.class.getResourceAsStream(usage.certificate)) {
                if (in == null) {
                    continue;
                }
                Signature check = Signature.getInstance("SHA256withRSA");
                check.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey());
                check.update(signedText.getBytes(StandardCharsets.UTF_8));
                if (check.verify(Base64.getMimeDecoder().decode(signature))) {
                    return;
                }
            } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
                throw new w("The licence server's answer has a bad signature", e);
            }
        }
        throw new w("The licence server's answer has a bad signature");
    }

    private static Map<String, Object> params(String account, String productCode, Integer productId, String machineId, long buildDate) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("account", account);
        p.put("productCode", productCode);
        p.put("productId", productId);
        p.put("machineId", machineId);
        p.put("buildDate", buildDate);
        return p;
    }

    private static <T extends AbstractResponse> T call(String request, Map<String, Object> params, Supplier<T> answer) throws IOException, w {
        StringBuilder query = new StringBuilder();
        params.forEach((name, value) -> {
            if (value != null) {
                query.append(query.isEmpty() ? "" : "&").append(name).append('=')
                        .append(URLEncoder.encode(value.toString(), StandardCharsets.UTF_8));
            }
        });
        URI uri = URI.create(serverAddress() + "/rpc/" + request + ".action?" + query);
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(30_000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new w("The licence server answered HTTP " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            T response = answer.get();
            Element root;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
                if (!root.getTagName().equals(response.getClass().getSimpleName())) {
                    throw new w("Unexpected answer from the licence server: " + root.getTagName());
                }
                response.read(root, body.replaceAll("<signature>[^<]*</signature>", ""));
            } catch (w e) {
                throw e;
            } catch (Exception e) {
                throw new w("Unreadable answer from the licence server", e);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
