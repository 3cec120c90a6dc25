/*
 * Wraps each operation of one SOAP 1.1 web service in a static method that takes the operation
 * name from the caller, adds the caller's strings as named request parameters, posts the envelope
 * over HTTP and returns the server's single primitive reply as text. Every method shares the
 * endpoint, namespace and SOAPAction prefix held in static fields, which are computed once when
 * the class is initialised, so the host is fixed for the life of the process. No method keeps
 * state between calls: each one builds its own request, envelope and transport. Any exception
 * thrown during the call or while reading the reply is caught and replaced by a sentinel string
 * that varies by method (WSFAIL, Login Fail, Fail or Register Failed). Callers therefore test the
 * returned text against the sentinel their method uses instead of catching exceptions.
 */
package com.galvodor.edl_cgms;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds only static members, and nothing in the class creates an instance. Each public method is
 * an independent, blocking network round trip, so its methods can be called in any order, and
 * callers should run them off the Android main thread.
 */
public class WebService {
    //CGMSC Online
    private static String URL = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";
    private static String URL_IMG = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";
    /**
     * Namespace given to the operation element of every request except the splash one. Unlike URL
     * it is a fixed literal and does not follow ws.host. It must equal the namespace the service
     * declares for its operations, character for character, including the trailing slash.
     */
    private static String NAMESPACE = "http://203.0.113.10/ws_stock/";
    /**
     * Prefix of the SOAPAction HTTP header. Each method appends the operation name directly, so
     * the trailing slash here is the only separator: a prefix ending in /ws_stock/ plus Name gives
     * a header ending in /ws_stock/Name.
     */
    private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";
    /**
     * Namespace used only by getSplashImage. Its text differs from NAMESPACE, so the splash
     * request element is qualified with this string rather than the shared one.
     */
    private static String NAMESPACE_IMG = "http://203.0.113.10//ws_stock/";
    /**
     * SOAPAction prefix used only by getSplashImage. Its text equals SOAP_ACTION, so splash calls
     * send a header of the same form as every other method.
     */
    private static String SOAP_ACTION_IMG = "http://203.0.113.10/ws_stock/";

    /**
     * Sends one parameter named durgcode and returns the reply text, or WSFAIL when any step of
     * the call throws. methodName selects the remote operation: it becomes both the request
     * element's name and the tail of the SOAPAction header. Passing a name the service lacks
     * therefore comes back as WSFAIL rather than as an exception.
     */
    public static String invokeHelloWorldWS(String durgcode, String methodName) {
        String response = "";
        // The operation element is named methodName and qualified by NAMESPACE. Each parameter
        // added below becomes a child element of it, written in the order added.
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        // One PropertyInfo per parameter, carrying the element name, the value and the declared
        // type. It is handed to the request by addProperty and not touched again.
        PropertyInfo propInfo = new PropertyInfo();

        // The element name is sent exactly as written and must match the server's parameter name.
        // Renaming it, even to correct the spelling, changes the request the server receives.
        propInfo.setName("durgcode");
        propInfo.setValue(durgcode);
        // Typing the property as String makes the serializer write the value as plain text. Every
        // parameter in this class is sent this way, so ids, years and dates must already be
        // formatted by the caller in the form the server expects.
        propInfo.setType(String.class);
        // addProperty appends rather than replaces, so adding the same name twice would send the
        // element twice. Each method here adds each name once.
        Request.addProperty(propInfo);

        // SoapEnvelope.VER11 selects SOAP 1.1, which carries the operation in the SOAPAction
        // header supplied to call below, not in the content type.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set to true, ksoap2 qualifies the parameter elements with the request
        // namespace and leaves out the xsi type attributes, the form ASP.NET .asmx services bind.
        // With it false, such a service may not see the parameters.
        envelope.dotNet = true;
        // Attaches the request as the envelope body. It must be set before call, because call
        // serialises whatever is attached at that moment.
        envelope.setOutputSoapObject(Request);

        // A new transport for each call, pointed at the shared URL. Nothing is pooled or reused
        // between calls or between methods.
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            // Blocking HTTP POST. I/O errors, XML parse errors and SOAP faults thrown here all
            // fall through to the catch below.
            transport.call(SOAP_ACTION + methodName, envelope);
            // getResponse returns the first value in the response body, or throws if the body
            // holds a SOAP fault. The cast assumes the operation returns one primitive such as a
            // string, so an operation returning a complex object throws ClassCastException and
            // ends in WSFAIL.
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            // If the envelope yields no value, the cast passes null through and this toString
            // throws, which also ends in WSFAIL.
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            // The stack trace goes to standard error, which Android routes into the log. The
            // exception is neither rethrown nor returned, so callers only see the sentinel.
            ex.printStackTrace();
            // A caller cannot tell this sentinel apart from a server reply whose text happens to
            // be WSFAIL.
            response = "WSFAIL";
        }
        // Returns the server's text on success or the sentinel on failure. Either way the caller
        // receives a String and never an exception raised inside the try.
        return response;
    }

    //   Get All Drug allotment Total
    public static String invokeDrugIssue(String facilityid,String fromaDate, String toaDate, String methodName) {
        // Sends facilityid, fromaDate and toaDate, in that order, to the operation named by
        // methodName, and returns its text or WSFAIL. These debug logs run before the request is
        // built, so they record the inputs even when the call then fails. Appending an empty
        // string makes a null input log as the text null.
        Log.d("From Date>>>>>>>", fromaDate + "");
        Log.d("To Date@@@@@@@", toaDate + "");
        Log.d("ID>>>>>", facilityid + "");

        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info1 = new PropertyInfo();
        info1.setName("facilityid");
        info1.setValue(facilityid);
        info1.setType(String.class);
        Request.addProperty(info1);
        PropertyInfo info2 = new PropertyInfo();
        info2.setName("fromaDate");
        info2.setValue(fromaDate);
        info2.setType(String.class);
        Request.addProperty(info2);
        PropertyInfo info3 = new PropertyInfo();
        info3.setName("toaDate");
        info3.setValue(toaDate);
        info3.setType(String.class);
        Request.addProperty(info3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>>>>>>>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    // Get Facility Drug Issue
    public static String invokeFacilityDrugIssue(String facilityid,
                                                 String fromaDate, String toaDate, String methodName) {
        // Builds the same three-parameter request as invokeDrugIssue, and the two differ only in
        // their log tags. Which server operation runs depends entirely on the methodName each
        // caller passes.
        Log.d("From Date", fromaDate + "");
        Log.d("To Date>", toaDate + "");
        Log.d("ID>", facilityid + "");
        String response = "";

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info1 = new PropertyInfo();
        info1.setName("facilityid");
        info1.setValue(facilityid);
        info1.setType(String.class);
        Request.addProperty(info1);
        PropertyInfo info2 = new PropertyInfo();
        info2.setName("fromaDate");
        info2.setValue(fromaDate);
        info2.setType(String.class);
        Request.addProperty(info2);
        PropertyInfo info3 = new PropertyInfo();
        info3.setName("toaDate");
        info3.setValue(toaDate);
        info3.setType(String.class);
        Request.addProperty(info3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

    // Feedback & Rate Us
    public static String insertFeedbackForm(String Mobno, String emaild, String feedback, String rateus,
                                            String apptype, String name, String methodName) {
        // Submits six string fields, Mobno, emaild, feedback, rateus, apptype and name, as
        // parameters of the named operation, and returns the server's text or WSFAIL. Only the
        // first three are logged, under tags reading From Date, To Date and ID, although they hold
        // the Mobno, emaild and feedback values.
        Log.d("From Date>>>>", Mobno + "");
        Log.d("To Date>>>>>", emaild + "");
        Log.d("ID>>", feedback + "");

        String response = "";

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo info1 = new PropertyInfo();
        info1.setName("Mobno");
        info1.setValue(Mobno);
        info1.setType(String.class);
        Request.addProperty(info1);
        PropertyInfo info2 = new PropertyInfo();
        info2.setName("emaild");
        info2.setValue(emaild);
        info2.setType(String.class);
        Request.addProperty(info2);
        PropertyInfo info3 = new PropertyInfo();
        info3.setName("feedback");
        info3.setValue(feedback);
        info3.setType(String.class);
        Request.addProperty(info3);
        // rateus travels as a string like every other field, so a numeric rating is formatted by
        // the caller before it is sent.
        PropertyInfo info4 = new PropertyInfo();
        info4.setName("rateus");
        info4.setValue(rateus);
        info4.setType(String.class);
        Request.addProperty(info4);
        PropertyInfo info5 = new PropertyInfo();
        info5.setName("apptype");
        info5.setValue(apptype);
        info5.setType(String.class);
        Request.addProperty(info5);
        PropertyInfo info6 = new PropertyInfo();
        info6.setName("name");
        info6.setValue(name);
        info6.setType(String.class);
        Request.addProperty(info6);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

//    Get Warehouse Whid wise Stock
    public static String invokeWarehouseStock(String whid, String methodName) {
        // Single whid parameter. The flow and the WSFAIL sentinel are the same as
        // invokeHelloWorldWS; only the element name differs.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("whid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //DRUG WISE Details
    public static String invokeDrugWiseIssue(String durgcode, String fromaDate, String toaDate, String methodName) {
        // Sends durgcode followed by the fromaDate and toaDate range. The dates pass through
        // untouched, so their format is whatever the caller builds.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo1 = new PropertyInfo();

        propInfo1.setName("durgcode");
        propInfo1.setValue(durgcode);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //All Drug names
    public static String invokeWarehouseStockName(String whid, String drugcode, String methodName) {
        // Sends whid and then drugcode. invokeHelloWorldWS and invokeDrugBatches send durgcode
        // instead, so the spellings are not interchangeable between operations.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("whid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("drugcode");
        propInfo1.setValue(drugcode);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Get All Drug Name
    public static String invokeWarehouseTotalDrugStock(String catid, String methodName) {
        // Only parameter is catid. The reply of whatever operation methodName names is returned as
        // raw text, without parsing.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("catid");
        propInfo.setValue(catid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Drug Wise Search
    public static String invokeWarehouseTotalDrugSearch(String drugcode, String methodName) {
        // Sends a single drugcode. An empty string is still added as an element, so what an empty
        // code means is left to the server.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("drugcode");
        propInfo.setValue(drugcode);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>>>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Facility Wise Drug Batches
    public static String invokeDrugBatches(String facilityid, String durgcode,
                                           String fromaDate, String toaDate, String methodName) {
        // Sends four parameters in the order facilityid, durgcode, fromaDate, toaDate. The Java
        // parameter order matches the element order, so callers pass the facility id before the
        // drug code.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("facilityid");
        propInfo.setValue(facilityid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("durgcode");
        propInfo1.setValue(durgcode);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    // DRUG BATCHES STATE WISE
    public static String invokeDrugBatchesSateWise(String whid, String durgcode, String methodName) {
        // The Java argument durgcode is sent under the element name drugcode, so the server sees
        // drugcode here whatever the parameter is called.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("whid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("drugcode");
        propInfo1.setValue(durgcode);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //    TO GET C-FORM BATCHES AND Warehouse WISE AND facility wise
    public static String invokeDrugBatchesWHFaci(String warehouseid, String facilityid, String Drugcode,
                                                 String fromaDate, String toaDate, String methodName) {
        // Sends five parameters in the order warehouseid, facilityid, Drugcode, fromaDate,
        // toaDate. If any stage throws, the method returns WSFAIL and the exception is only
        // printed.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("warehouseid");
        propInfo1.setValue(warehouseid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("facilityid");
        propInfo2.setValue(facilityid);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        PropertyInfo propInfo3 = new PropertyInfo();
        // XML element names are case-sensitive, so Drugcode with a capital D is a different name
        // from the drugcode and durgcode sent by other methods.
        propInfo3.setName("Drugcode");
        propInfo3.setValue(Drugcode);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);

        PropertyInfo propInfo4 = new PropertyInfo();
        propInfo4.setName("fromaDate");
        propInfo4.setValue(fromaDate);
        propInfo4.setType(String.class);
        Request.addProperty(propInfo4);

        PropertyInfo propInfo5 = new PropertyInfo();
        propInfo5.setName("toaDate");
        propInfo5.setValue(toaDate);
        propInfo5.setType(String.class);
        Request.addProperty(propInfo5);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }


        return response;
    }

    //For Facility Login
    public static String checkFacilityLogin(String UserID, String Password, String methodName) {
        // Sends the Java UserID and Password under the lower-case element names userid and
        // password. On failure it returns Login Fail instead of WSFAIL, so login callers compare
        // against that text.
        String response = "";

        // Logs only the user id, under the tag Division ID.
        Log.d("Division ID:", UserID + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo userid = new PropertyInfo();
        userid.setName("userid");
        userid.setValue(UserID);
        userid.setType(String.class);
        Request.addProperty(userid);
        PropertyInfo pwd = new PropertyInfo();
        pwd.setName("password");
        pwd.setValue(Password);
        pwd.setType(String.class);
        Request.addProperty(pwd);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            // Returned only when the call itself throws, so it does not say whether the
            // credentials were wrong. Any verdict from the server arrives as ordinary reply text.
            response = "Login Fail";
        }

        return response;
    }

    //For Voucher History
    public static String invokeFacilityVoucher(String facilityid, String year, String month, String methodName) {
        // Sends facilityid with year and month as separate string parameters. No range check is
        // made here, so any month value reaches the server as given.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("facilityid");
        propInfo.setValue(facilityid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("year");
        propInfo1.setValue(year);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("month");
        propInfo2.setValue(month);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //VOUCHER HISTORY ITEM DETAILS
    public static String invokeVoucherItemDetails(String facilityid, String voucherNo, String methodName) {
        // Sends facilityid and voucherNo, with voucherNo in camel case, to fetch the items of one
        // voucher for one facility.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("facilityid");
        propInfo.setValue(facilityid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("voucherNo");
        propInfo1.setValue(voucherNo);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //For CGMSC Login
    public static String checkCGMSCLogin(String userid, String password, String methodName) {
        // Same request shape and Login Fail sentinel as checkFacilityLogin. The two differ only in
        // the operation methodName names and in the log tag.
        String response = "";

        Log.d("User ID:", userid + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo user = new PropertyInfo();
        user.setName("userid");
        user.setValue(userid);
        user.setType(String.class);
        Request.addProperty(user);
        PropertyInfo pwd = new PropertyInfo();
        pwd.setName("password");
        pwd.setValue(password);
        pwd.setType(String.class);
        Request.addProperty(pwd);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    //FOR CGMSC Sample Sent
    public static String getSampleItem(String whid, String fromaDate, String toaDate, String methodName) {
        // The Java argument whid is sent as warehouseid, followed by the date range. It is logged
        // before any request is built.
        String response = "";
        Log.d("Whid", whid);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);
        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //WAREHOUSE PROCUREMENT DETAILS
    public static String invokeWarehouseVoucherList(String warehouseid, String fromaDate, String toaDate,
                                                    String methodName) {
        // Sends the same three elements (warehouseid, fromaDate, toaDate) as getSampleItem,
        // getCgmscPoNum, invokeWarehouseVoucher and getDrugExp. These methods are told apart only
        // by the methodName their callers pass.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(warehouseid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("fromaDate");
        propInfo1.setValue(fromaDate);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("toaDate");
        propInfo2.setValue(toaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //FOR DEMO LOGIN
    public static String checkDemoLogin(String RollNo, String methodName) {
        // A login that sends only RollNo, with no password element. Failure yields Login Fail,
        // like the other login methods.
        String response = "";

        Log.d("User ID:", RollNo + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo rollno = new PropertyInfo();
        rollno.setName("RollNo");
        rollno.setValue(RollNo);
        rollno.setType(String.class);
        Request.addProperty(rollno);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    //GET ISSUE NO
    public static String getCgmscIssueNo(String whid, String facilityid, String fromaDate, String toaDate, String methodName) {
        // Sends the Java whid as warehouseid, then facilityid and the date range. Every input and
        // the operation name are logged before the call. Failure returns the shorter sentinel Fail
        // rather than WSFAIL.
        String response = "";

        Log.d("WHID", whid);
        Log.d("FID", facilityid);
        Log.d("FromDate", fromaDate);
        Log.d("ToDate", toaDate);
        Log.d("WebMethod", methodName);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("facilityid");
        propInfo1.setValue(facilityid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            // Fail is returned by this method and getCgmscBatchNo only; the rest use WSFAIL, Login
            // Fail or Register Failed. A caller moving between methods must change the sentinel it
            // tests.
            response = "Fail";
        }

        return response;
    }

    //GET BATCH NO
    public static String getCgmscBatchNo(String issueno, String methodName) {
        // Sends a single issueno element and, like getCgmscIssueNo, reports failure as Fail.
        String response = "";


        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("issueno");
        propInfo.setValue(issueno);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Fail";
        }

        return response;
    }

    //GET PO NUm
    public static String getCgmscPoNum(String warehouseid, String fromaDate, String toaDate, String methodName) {

        // The window bounds are sent exactly as given, so a range whose start falls after its end
        // is passed on to the server rather than rejected here.
        String response = "";

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(warehouseid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);
        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //GET CHALLAN NO
    public static String getCgmscChallanNum(String whid, String fromdate, String todate, String ponum, String methodName) {
        // Extends the warehouse date query with a fourth element: the Java argument ponum is sent
        // after the dates under the name ponoid. Failure returns WSFAIL.
        String response = "";
        Log.d("whid>>>>>>>>>>>>>>", whid);
        Log.d("ponum>>>>>>>>>>>>", ponum);
        Log.d("fromdate>>>>>>>>>>", fromdate);
        Log.d("todate>>>>>>>>>>", todate);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromdate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);
        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(todate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);
        PropertyInfo propInfo4 = new PropertyInfo();
        propInfo4.setName("ponoid");
        propInfo4.setValue(ponum);
        propInfo4.setType(String.class);
        Request.addProperty(propInfo4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //GET CHALLAN ITEM NAME
    public static String getCgmscChallanItemName(String tranid, String methodName) {
        // Sends one tranid. The debug log labels it whid, so that log line shows the transaction
        // id under a warehouse tag.
        String response = "";
        Log.d("whid>>>>>>>>>>>>>>", tranid);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("tranid");
        propInfo.setValue(tranid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //For Voucher History
    public static String invokeWarehouseVoucher(String warehouseid, String fromaDate, String toaDate, String methodName) {
        // Request body is identical to invokeWarehouseVoucherList. Which records come back depends
        // only on the operation name supplied.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(warehouseid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("fromaDate");
        propInfo1.setValue(fromaDate);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("toaDate");
        propInfo2.setValue(toaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //For Sample Get Sent Item Name
    public static String getSampleSentItem(String whid, String fromaDate, String toaDate, String itemid, String methodName) {
        // Same request as getSampleItem with a trailing itemid, giving warehouseid, fromaDate,
        // toaDate, itemid. Narrowing the result to one item is left to the server.
        String response = "";
        Log.d("Whid", whid);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("fromaDate");
        propInfo2.setValue(fromaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);
        PropertyInfo propInfo3 = new PropertyInfo();
        propInfo3.setName("toaDate");
        propInfo3.setValue(toaDate);
        propInfo3.setType(String.class);
        Request.addProperty(propInfo3);
        PropertyInfo propInfo4 = new PropertyInfo();
        propInfo4.setName("itemid");
        propInfo4.setValue(itemid);
        propInfo4.setType(String.class);
        Request.addProperty(propInfo4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //    TEST METHOD
    public static String invokeTest(String methodName) {
        // Calls the named operation with no parameters, so it exercises only the endpoint,
        // namespace and SOAPAction wiring. Any failure in that wiring comes back as WSFAIL.
        String response = "";

        // A SoapObject with no properties still produces an empty operation element, which serves
        // as the envelope body.
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //FOR CGMSC Warehouse Wise LOGIN
    public static String checkCGMSCWhLogin(String UserID, String Password, String methodName) {
        // Another userid and password login using the same element names. Only methodName selects
        // which operation checks the pair. Failure returns Login Fail.
        String response = "";

        Log.d("User ID:", UserID + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo user = new PropertyInfo();
        user.setName("userid");
        user.setValue(UserID);
        user.setType(String.class);
        Request.addProperty(user);
        PropertyInfo pwd = new PropertyInfo();
        pwd.setName("password");
        pwd.setValue(Password);
        pwd.setType(String.class);
        Request.addProperty(pwd);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    /**
     * Parameterless lookup whose failure sentinel is Login Fail rather than WSFAIL, so callers
     * test for that text even though no login takes place.
     */
    public static String cgmscWarehouse(String methodName) {
        String response = "";

        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    /**
     * The Java argument is named District but is sent under the element name warehouseid, so
     * whatever string the caller passes reaches the server as warehouseid.
     */
    public static String getWhDistrict(String District, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(District);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends three ids as warehouseid, districtid and facilitytypeid, in that order. Every element
     * is always added, so no filter can be left out of the request.
     */
    public static String getWhDistrictFacilites(String whid, String districtid, String facilitytypeid, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo propInfo = new PropertyInfo();
        propInfo.setName("warehouseid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("districtid");
        propInfo1.setValue(districtid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("facilitytypeid");
        propInfo2.setValue(facilitytypeid);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE->", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

    /**
     * Same empty-request shape as invokeTest, returning the reply text or WSFAIL.
     */
    public static String getWhDistrictFacilityType(String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE ->", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

    /**
     * Logs the warehouse id under Whid before building the request, then sends warehouseid,
     * fromaDate and toaDate.
     */
    public static String getDrugExp(String warehouseid, String fromaDate, String toaDate, String methodName) {
        String response = "";
        Log.d("Whid", warehouseid);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("warehouseid");
        propInfo.setValue(warehouseid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("fromaDate");
        propInfo1.setValue(fromaDate);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("toaDate");
        propInfo2.setValue(toaDate);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE->", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends the batch number under the element name BatchNo, with a capital B and N.
     */
    public static String getBatchDetails(String batchno, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("BatchNo");
        propInfo.setValue(batchno);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends the same single BatchNo request as getBatchDetails and getBatchDetailsFac; the three
     * differ only in log tag. The scope of the lookup is set by the methodName the caller
     * supplies.
     */
    public static String getBatchDetailsWh(String batchno, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("BatchNo");
        propInfo.setValue(batchno);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Identical to getBatchDetails apart from logging the reply under the bare tag RESPONSE.
     */
    public static String getBatchDetailsFac(String batchno, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("BatchNo");
        propInfo.setValue(batchno);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //GET ALL CGMSC DRUGS NAME
    public static String getCgmscDrugName(String methodName) {
        // Sends nothing but the operation name and returns its text unparsed, or WSFAIL.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;

    }

    //GET DRUG CODE
    public static String getCgmscDrugCode(String methodName) {
        // Request and failure handling match getCgmscDrugName and getCgmscDrugCodeADD; all three
        // send an empty operation element.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

    public static String getCgmscItemInfo(String ItemCode, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("ItemCode");
        propInfo.setValue(ItemCode);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONS>>>>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //ADD ALL CGMSC DRUG CODE
    public static String getCgmscDrugCodeADD(String methodName) {
        // Despite the ADD in its name, nothing is sent but the operation name, so any effect on
        // the server comes only from the operation methodName names.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }


    /**
     * Unlike every other method, the operation name comes first, in the argument called url, and
     * the Finid value comes second. Swapping them would send the id as the operation name. The
     * request still goes to the shared URL field, not to this argument.
     */
    public static String getPOStatus(String url, String finid) {
        String response = "";
        // url serves as the operation element's name here and as the SOAPAction suffix below, so
        // the header and the element always agree.
        SoapObject Request = new SoapObject(NAMESPACE, url);
        PropertyInfo propInfo = new PropertyInfo();

        // Element name Finid, with only the F capitalised.
        propInfo.setName("Finid");
        propInfo.setValue(finid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + url, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends finYr and then supId; the Java argument supid goes out with a capital I. methodname is
     * lower-case here but plays the same role as methodName elsewhere.
     */
    public static String getPODetails(String finYr, String supid, String methodname) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodname);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("finYr");
        propInfo.setValue(finYr);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("supId");
        propInfo1.setValue(supid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodname, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Parameterless call returning the raw reply text or WSFAIL.
     */
    public static String getItemInfo(String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends the Java id as CatID, the element name that getItemInfoDetails and getWHItemStatus
     * also send first.
     */
    public static String getItemInfoCategory(String id, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("CatID");
        propInfo.setValue(id);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends CatID and then FinYR. The Java argument From is logged under From Date but sent under
     * the element name FinYR. Both inputs are logged before the call.
     */
    public static String getItemInfoDetails(String id, String From, String methodName) {
        String response = "";
        Log.d("From Date", From);
        Log.d("ID", id);

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo1 = new PropertyInfo();

        propInfo1.setName("CatID");
        propInfo1.setValue(id);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("FinYR");
        propInfo2.setValue(From);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);


        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response);
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * No parameters: the request carries only the operation name.
     */
    public static String getPOItemStatus(String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Parameterless. The reply is returned as text, unparsed, so callers parse it themselves.
     */
    public static String getFinancialYear(String methodName) {
        String response = "";

        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Builds the same empty request as getPOItemStatus. The two differ only in the methodName
     * passed.
     */
    public static String getWhItemPOStatus(String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Single FinYR element, the same name getItemInfoDetails and getWHItemStatus use.
     */
    public static String getTenderStatus(String finyr, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("FinYR");
        propInfo.setValue(finyr);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends the batch number under the element name BachNO, which differs from the BatchNo used by
     * getBatchDetails. The server matches only the exact spelling it declares.
     */
    public static String getDrugDetails(String batchno,String methodname) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodname);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("BachNO");
        propInfo.setValue(batchno);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodname, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE->", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            // Besides printing to standard error, the stack trace is also rendered into a
            // StringWriter and logged under the Error tag. This is the only method that does so.
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            Log.d("Error", errors.toString());

            response = "WSFAIL";
        }
        return response;
    }

//    GET WH PO STATUS
    public static String getWHPoStatus(String CategoryID,String AccyrSetID,String methodName) {
        // Sends CategoryID and AccyrSetID, spelled out in full, unlike the CatID used by the item
        // methods.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("CategoryID");
        propInfo.setValue(CategoryID);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("AccyrSetID");
        propInfo1.setValue(AccyrSetID);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

//    GET WH ITEM POSTATUS
    public static String getWHItemStatus(String ID,String From,String methodName) {
        // Request body matches getItemInfoDetails exactly, CatID then FinYR, but the inputs are
        // not logged.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo1 = new PropertyInfo();

        propInfo1.setName("CatID");
        propInfo1.setValue(ID);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("FinYR");
        propInfo2.setValue(From);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);


        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Facility Stock
    //Get Facility Stock
    public static String invokeFacilityStock(String facilityid, String methodName) {
        // Single facilityid element. Failure returns WSFAIL.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("facilityid");
        propInfo1.setValue(facilityid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    /**
     * Sends the same whid and drugcode pair as invokeDrugBatchesSateWise, with the Java durgcode
     * sent as drugcode. The two differ only in the operation name callers supply.
     */
    public static String invokeDrugBatchesFacilityWise(String whid, String durgcode, String methodName) {
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("whid");
        propInfo.setValue(whid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("drugcode");
        propInfo1.setValue(durgcode);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);



        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }

        return response;
    }

    //Facility Stock
    //Get Facility Name by facility type and district
    public static String invokeFacilityName(String FacTypeid,String DistrictId, String methodName) {
        // Sends FacTypeid and then DistrictId, with their mixed casing kept as written.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("FacTypeid");
        propInfo1.setValue(FacTypeid);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("DistrictId");
        propInfo2.setValue(DistrictId);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Facility Stock
    //Ward issue details
    public static String getWardIsssueDetails(String facilityid,String issuetype,String yearid,String methodName) {
        // Sends three filters, facilityid, issuetype and yearid, each as a string and in that
        // order.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo propInfo = new PropertyInfo();

        propInfo.setName("facilityid");
        propInfo.setValue(facilityid);
        propInfo.setType(String.class);
        Request.addProperty(propInfo);

        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("issuetype");
        propInfo1.setValue(issuetype);
        propInfo1.setType(String.class);
        Request.addProperty(propInfo1);
        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("yearid");
        propInfo2.setValue(yearid);
        propInfo2.setType(String.class);
        Request.addProperty(propInfo2);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            response = "WSFAIL";
        }
        return response;
    }

    //Doctor  Methods From Here

    //For Doctor Login
    public static String checkDoctorLogin(String mobileno, String pin, String methodName) {
        // Logs in with mobileno and pin rather than userid and password. A failed call still
        // returns Login Fail.
        String response = "";

        Log.d("User ID:", mobileno + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo userid = new PropertyInfo();
        userid.setName("mobileno");
        userid.setValue(mobileno);
        userid.setType(String.class);
        Request.addProperty(userid);
        PropertyInfo pwd = new PropertyInfo();
        pwd.setName("pin");
        pwd.setValue(pin);
        pwd.setType(String.class);
        Request.addProperty(pwd);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    //For OTP
    public static String getOTPForDoctor(String mobno, String methodName) {
        // Sends the number as Mobno, capitalised, whereas checkDoctorLogin and ForgotPassword send
        // mobileno.
        String response = "";

        Log.d("User ID:", mobno + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo user = new PropertyInfo();
        user.setName("Mobno");
        user.setValue(mobno);
        user.setType(String.class);
        Request.addProperty(user);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            // Here Login Fail marks a failed OTP request rather than a failed login.
            response = "Login Fail";
        }

        return response;
    }

    //Forgot Password
    public static String ForgotPassword(String mobileno, String methodName) {
        // Sends a single mobileno element with no password, and returns the server's reply text or
        // Login Fail.
        String response = "";

        Log.d("User ID:", mobileno + "");

        SoapObject Request = new SoapObject(NAMESPACE, methodName);

        PropertyInfo user = new PropertyInfo();
        user.setName("mobileno");
        user.setValue(mobileno);
        user.setType(String.class);
        Request.addProperty(user);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

    //Register For Doctor
    public static String registrationForDoctor(String Mobno, String otp, String password, String methodName) {
        // Sends Mobno, otp and password in that order, and logs replies under the tag Sign Up.
        String response = "";
        Log.d("User ID:", Mobno + "");
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo mobno = new PropertyInfo();
        mobno.setName("Mobno");
        mobno.setValue(Mobno);
        mobno.setType(String.class);
        Request.addProperty(mobno);
        PropertyInfo otpno = new PropertyInfo();
        otpno.setName("otp");
        otpno.setValue(otp);
        otpno.setType(String.class);
        Request.addProperty(otpno);
        PropertyInfo pwd = new PropertyInfo();
        pwd.setName("password");
        pwd.setValue(password);
        pwd.setType(String.class);
        Request.addProperty(pwd);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("Sign Up", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            // Register Failed is returned by no other method, and only when the call throws. A
            // registration the server refuses comes back as its ordinary reply text.
            response = "Register Failed";
        }
        return response;
    }

    //Graph Data
    public static String getGraphData(String Mobno,String methodName) {
        // The Java argument is named Mobno but is sent under the element name dtype, so the server
        // reads it as dtype. Failure returns Login Fail.
        String response = "";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        PropertyInfo mobno = new PropertyInfo();
        mobno.setName("dtype");
        mobno.setValue(Mobno);
        mobno.setType(String.class);
        Request.addProperty(mobno);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE@>>>>>>>>>", response + "");

        } catch (Exception ex) {
            ex.printStackTrace();
            response = "Login Fail";
        }

        return response;
    }

//    Splash Image
    public static String getSplashImage(String methodName) {
        String response = "";
        // NAMESPACE_IMG becomes the namespace of the operation element, so the service must
        // declare this exact string for the call to match.
        SoapObject Request = new SoapObject(NAMESPACE_IMG, methodName);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);

        // URL_IMG reads the same ws.host property as URL, so overriding the host moves splash
        // requests along with the rest.
        HttpTransportSE transport = new HttpTransportSE(URL_IMG);
        try {
            transport.call(SOAP_ACTION_IMG + methodName, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            response = sa.toString();
            Log.d("RESPONSE>>", response + "");
        } catch (Exception ex) {
            ex.printStackTrace();
            // Uses the same WSFAIL sentinel as the data methods, so a shared error check treats a
            // failed splash fetch like any failed call.
            response = "WSFAIL";
        }
        return response;
    }
}
