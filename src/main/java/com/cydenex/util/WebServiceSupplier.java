/*
 * Calls operations of a SOAP 1.1 web service and returns each reply as a plain string. Every
 * method builds a request named after its methodName argument, adds its string parameters, and
 * posts it over HTTP with a SOAPAction made of the namespace plus that name. It returns the
 * reply's primitive value, and any exception along the way turns the result into the marker
 * "WSFAIL". The methods share only the static endpoint settings and block on network I/O, so
 * callers such as the sanction fragment run them on a background thread.
 */
package com.cydenex.util;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceSupplier {

    /**
     * The ws.host system property can replace the host, but NAMESPACE and SOAP_ACTION below keep
     * the default host, so an override changes only where requests are sent.
     */
    private static String URL = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";

    private static String NAMESPACE = "http://203.0.113.10/ws_stock/";

    /**
     * Each call appends the operation name: with methodName "PopulateSanctionDetails", the
     * SOAPAction is this prefix followed by that name.
     */
    private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";

    private static final String TAG = WebServiceSupplier.class.getSimpleName();


    /**
     * Sends the three values under the names AccYr, supId and poNoId; these names must match the
     * service operation's parameter names exactly.
     */
    public static String getSupplierPOAbsractDetails(String strAccYr,String strSupId,String strPoNoId,String methodName){

        String result = null;

        // methodName becomes the operation element name, so it picks which service operation runs.
        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo AccYr = new PropertyInfo();
        AccYr.setName("AccYr");
        AccYr.setValue(strAccYr);
        AccYr.setType(String.class);
        request.addProperty(AccYr);

        PropertyInfo supId = new PropertyInfo();
        supId.setName("supId");
        supId.setValue(strSupId);
        supId.setType(String.class);
        request.addProperty(supId);

        PropertyInfo poNoId = new PropertyInfo();
        poNoId.setName("poNoId");
        poNoId.setValue(strPoNoId);
        poNoId.setType(String.class);
        request.addProperty(poNoId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        // With dotNet set, ksoap2 encodes the parameters in the namespace-qualified form that
        // ASP.NET services read.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            // The cast expects a single primitive return value; a complex or missing reply throws
            // here and lands in the catch.
            result = sa.toString();

            Log.d("RESPONSE",""+result);

        } catch (Exception e) {
            e.printStackTrace();
            // Callers can tell failure from data only by this exact string; the sanction fragment
            // compares it ignoring case.
            result = "WSFAIL";
        }

        return result;
    }

    /**
     * Sends strFinYr as finYr and strSupId as supId, the same two parameters as
     * getSupplierPOSanction, to whichever operation methodName names.
     */
    public static String getSupplierPODistribution(String strFinYr,String strSupId,String strPoNoId,String methodName){

        String result = null;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo finYr = new PropertyInfo();
        finYr.setName("finYr");
        finYr.setValue(strFinYr);
        finYr.setType(String.class);
        request.addProperty(finYr);

        PropertyInfo supId = new PropertyInfo();
        supId.setName("supId");
        supId.setValue(strSupId);
        supId.setType(String.class);
        request.addProperty(supId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            result = sa.toString();

            Log.d("RESPONSE",""+result);

        } catch (Exception e) {
            e.printStackTrace();
            result = "WSFAIL";
        }

        return result;
    }


    /**
     * Sends only the order id, as poNoId; the sanction fragment calls it with
     * "PopulateSanctionDetails", so any single-order operation can share this request shape.
     */
    public static String getSupplierPOInwardDetais(String strPoNoId, String methodName){

        String result = null;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo poNoId = new PropertyInfo();
        poNoId.setName("poNoId");
        poNoId.setValue(strPoNoId);
        poNoId.setType(String.class);
        request.addProperty(poNoId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            result = sa.toString();

            Log.d(TAG,"PO INWARD "+result);

        } catch (Exception e) {
            e.printStackTrace();
            result = "WSFAIL";

            // Logs the failure marker as well, so the log shows an outcome on both success and
            // failure.
            Log.d(TAG,"PO INWARD "+result);
        }

        return result;
    }

    public static String getSupplierPOSanction(String strFinYr,String strSupId,String methodName){

        String result = null;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo finYr = new PropertyInfo();
        finYr.setName("finYr");
        finYr.setValue(strFinYr);
        finYr.setType(String.class);
        request.addProperty(finYr);

        PropertyInfo supId = new PropertyInfo();
        supId.setName("supId");
        supId.setValue(strSupId);
        supId.setType(String.class);
        request.addProperty(supId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            result = sa.toString();

            Log.d("RESPONSE",""+result);

        } catch (Exception e) {
            e.printStackTrace();
            result = "WSFAIL";
        }

        return result;
    }

    /**
     * Sends an operation with no parameters, so the reply depends only on methodName.
     */
    public static String getLiveTender(String methodName){

        String result = null;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            result = sa.toString();

            Log.d("RESPONSE",""+result);

        } catch (Exception e) {
            e.printStackTrace();
            result = "WSFAIL";
        }

        return result;
    }

    public static String getLiveTenderAgainstSubsItems(String strSupplierId,String methodName){

        String result = null;

        SoapObject request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo supplierId = new PropertyInfo();
        // This name is all lower case, "supplierid", unlike supId in the other methods; it must
        // match the service's parameter name exactly.
        supplierId.setName("supplierid");

        supplierId.setValue(strSupplierId);

        supplierId.setType(String.class);
        request.addProperty(supplierId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            //this is the actual part that will call the webservice
            androidHttpTransport.call(SOAP_ACTION+methodName, envelope);

            // Get the SoapResult from the envelope body.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();

            result = sa.toString();

            Log.d("RESPONSE",""+result);

        } catch (Exception e) {
            e.printStackTrace();
            result = "WSFAIL";
        }

        return result;
    }



}
