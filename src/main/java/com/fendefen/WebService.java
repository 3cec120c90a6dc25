/*
 * Calls a SOAP 1.1 web service operation that takes one string parameter and returns its reply as
 * text. getWardName names the request after the operation passed in and wraps it in a .NET-style
 * envelope. It posts the envelope to the service endpoint, using an action made of the base action
 * plus that operation name. It returns the primitive result, or "WSFAIL" when any exception is
 * thrown.
 */
package com.fendefen;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebService {

    private static String NAMESPACE = "http://203.0.113.10/ws_stock/";
    /**
     * The host comes from the ws.host system property, with a fallback when it is unset, and is
     * read once when the class loads.
     */
    private static String URL = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";
    private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";

    // get ward name
    public static String getWardName(String warehouse_id, String MEYHOD_NAME) {
        SoapObject Request = new SoapObject(NAMESPACE, MEYHOD_NAME);

        PropertyInfo unameProp = new PropertyInfo();
        unameProp.setName("warehouseid");//Define the variable name in the web service method
        unameProp.setValue(warehouse_id);//Define value for variable name.
        unameProp.setType(String.class);//Define the type of the variable
        Request.addProperty(unameProp);//Pass properties to the variable.

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Set because the endpoint is an ASP.NET .asmx service, so parameters are serialized the
        // way it expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
        String webRes;
        try {
            // The action header must match the request element's operation name.
            androidHttpTransport.call(SOAP_ACTION + MEYHOD_NAME, envelope);
            // The cast assumes a single primitive reply; a complex reply throws
            // ClassCastException, which the catch turns into "WSFAIL".
            SoapPrimitive resultsRequestSOAP = (SoapPrimitive) envelope.getResponse();
            webRes = resultsRequestSOAP.toString();
            Log.d("RESPONSE>>", "" + webRes);
        } catch (Exception e) {
            e.printStackTrace();

            // Callers must compare against "WSFAIL", since failure comes back as an ordinary
            // string.
            webRes = "WSFAIL";
        }

        return webRes;
    }



}
