/*
 * Wraps three calls to one SOAP 1.1 ASMX service through ksoap2. Each builds a request whose
 * operation name is the method argument and adds two string properties. It posts the request with
 * the SOAP action NAMESPACE plus method, then returns the response's primitive text, or "WSFAIL"
 * after any exception. Each call blocks on the network, so Android requires it to run off the main
 * thread.
 */
package com.norletec.util.webservices;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DoctorWebServices {

    private static String NAMESPACE = "http://203.0.113.10/ws_stock/";
    private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";
    /**
     * The host comes from the system property ws.host when set; NAMESPACE and SOAP_ACTION stay
     * fixed whatever host is used.
     */
    private static String URL = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";

    /**
     * Sends facilityid and Catid under the given operation name.
     */
    public static String FACstockUnderDr(String facilityid, String catid, String method) {

        SoapObject request = new SoapObject(NAMESPACE, method);

        PropertyInfo unamePropertyInfo = new PropertyInfo();
        unamePropertyInfo.setName("facilityid");
        unamePropertyInfo.setValue(facilityid);
        unamePropertyInfo.setType(String.class);
        request.addProperty(unamePropertyInfo);

        PropertyInfo unamePropertyInfo1 = new PropertyInfo();
        unamePropertyInfo1.setName("Catid");
        unamePropertyInfo1.setValue(catid);
        unamePropertyInfo1.setType(String.class);
        request.addProperty(unamePropertyInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 follow the encoding conventions of .NET ASMX services.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        String response = "";

        try {
            // The action is NAMESPACE with the method name appended, so the method argument must
            // match the service's operation name.
            androidHttpTransport.call(SOAP_ACTION + method, envelope);
            // The cast expects a simple value; a complex response throws ClassCastException, which
            // the catch turns into "WSFAIL".
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();

            response = result.toString();
            Log.d("RESPONSE>>>>", "" + response);

        } catch (Exception e) {
            e.printStackTrace();
            // "WSFAIL" is returned in place of any response, so callers must compare against it
            // before parsing.
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Builds the same facilityid and Catid request as FACstockUnderDr; only the operation named by
     * method differs.
     */
    public static String FACstockMoving(String facilityid, String catid, String method) {

        SoapObject request = new SoapObject(NAMESPACE, method);

        PropertyInfo unamePropertyInfo = new PropertyInfo();
        unamePropertyInfo.setName("facilityid");
        unamePropertyInfo.setValue(facilityid);
        unamePropertyInfo.setType(String.class);
        request.addProperty(unamePropertyInfo);

        PropertyInfo unamePropertyInfo1 = new PropertyInfo();
        unamePropertyInfo1.setName("Catid");
        unamePropertyInfo1.setValue(catid);
        unamePropertyInfo1.setType(String.class);
        request.addProperty(unamePropertyInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        String response = "";

        try {
            androidHttpTransport.call(SOAP_ACTION + method, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();

            response = result.toString();
            Log.d("RESPONSE>>>>", "" + response);

        } catch (Exception e) {
            e.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends drugcode in place of Catid, with the same transport and failure handling.
     */
    public static String FACstockMovingDrugs(String facilityid, String drugcode, String method) {

        SoapObject request = new SoapObject(NAMESPACE, method);

        PropertyInfo unamePropertyInfo = new PropertyInfo();
        unamePropertyInfo.setName("facilityid");
        unamePropertyInfo.setValue(facilityid);
        unamePropertyInfo.setType(String.class);
        request.addProperty(unamePropertyInfo);

        PropertyInfo unamePropertyInfo1 = new PropertyInfo();
        // The property name drugcode must match the service's parameter name.
        unamePropertyInfo1.setName("drugcode");
        unamePropertyInfo1.setValue(drugcode);
        unamePropertyInfo1.setType(String.class);
        request.addProperty(unamePropertyInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        String response = "";

        try {
            androidHttpTransport.call(SOAP_ACTION + method, envelope);
            SoapPrimitive result = (SoapPrimitive) envelope.getResponse();

            response = result.toString();
            Log.d("RESPONSE>>>>", "" + response);

        } catch (Exception e) {
            e.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }
}
