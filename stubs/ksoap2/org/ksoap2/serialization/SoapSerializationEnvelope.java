// Stand-in for ksoap2's SoapSerializationEnvelope: writes the request as a SOAP 1.1 envelope
// (.NET style: parameters in the method's namespace) and holds the result that the transport read.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * ksoap2's getResponse throws a SoapFault when the reply was a fault, but this stub only returns
 * the stored text, or null, and leaves faults to the transport.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    SoapObject bodyOut;
    SoapPrimitive result;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }

    public Object getResponse() {
        return result;
    }

    public String toXml() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
        b.append('<').append(bodyOut.name).append(" xmlns=\"").append(escape(bodyOut.namespace)).append("\">");
        for (PropertyInfo p : bodyOut.properties) {
            b.append('<').append(p.name).append('>').append(p.value == null ? "" : escape(p.value.toString()))
                    .append("</").append(p.name).append('>');
        }
        return b.append("</").append(bodyOut.name).append("></soap:Body></soap:Envelope>").toString();
    }

    public void setResult(String text) {
        result = text == null ? null : new SoapPrimitive(text);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
