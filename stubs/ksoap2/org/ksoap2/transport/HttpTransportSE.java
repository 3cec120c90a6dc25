// Stand-in for ksoap2's HttpTransportSE: POSTs the envelope over HTTP with the SOAPAction header
// and reads the method's result element. An HTTP error or a SOAP fault throws an IOException.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
        byte[] body = env.toXml().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(20000);
        c.setReadTimeout(20000);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body);
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] reply = in == null ? new byte[0] : in.readAllBytes();
        c.disconnect();
        Element result = resultOf(reply);
        // Unlike ksoap2, which gives a SoapFault or an HttpResponseException, this stub throws a
        // plain IOException with the status and the reply's text.
        if (status >= 400) {
            throw new IOException("HTTP " + status + (result == null ? "" : ": " + result.getTextContent()));
        }
        // ksoap2 builds a SoapPrimitive or SoapObject tree from the reply, but this stub keeps
        // only the result element's text, so nested fields run together in one string.
        env.setResult(result == null ? null : result.getTextContent());
    }

    /** The first element inside the first element of the Body; a Fault throws. */
    private static Element resultOf(byte[] reply) throws IOException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(reply));
            Element bodyEl = (Element) d.getElementsByTagNameNS("*", "Body").item(0);
            Element response = firstElement(bodyEl);
            if (response != null && "Fault".equals(response.getLocalName())) {
                throw new IOException("SOAP fault: " + response.getTextContent());
            }
            return firstElement(response);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("bad SOAP reply", e);
        }
    }

    private static Element firstElement(Node n) {
        for (Node c = n == null ? null : n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) c;
            }
        }
        return null;
    }
}
