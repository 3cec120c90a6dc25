/*
 * Calls a single SOAP 1.1 web service and returns its answer as text. Each public static method
 * builds a request named by its strMethodName argument, attaches zero or more string parameters
 * under fixed element names, and posts it to URL. The SOAP action is SOAP_ACTION plus the method
 * name, and the method returns the reply's simple value as a string. The only shared state is the
 * three static strings, fixed when the class loads, so the methods need no setup and can be called
 * in any order or repeatedly. Failures in the network call or in reading the reply are swallowed
 * and turned into a sentinel: "WSFAIL" for most methods, "Login Fail" for the two login checks.
 */
package com.evdazo;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Each method takes the server method name as its last argument, so the Java method name does not
 * choose the server operation. A wrapper can serve any server method that has the same parameter
 * list.
 */
public class WebService_
{
    /**
     * Used as the namespace of every request element. It does not follow the ws.host property, so
     * pointing URL at another host still sends requests in this namespace.
     */
    private static String NAMESPACE = "http://203.0.113.10/ws_stock/";
    private static String URL = "http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";
    /**
     * Prefix of the SOAPAction header, to which each method appends the server method name with no
     * separator. For example, strMethodName "GetStock" gives this string followed directly by
     * GetStock, which is why the prefix ends in a slash.
     */
    private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";

    /**
     * Calls a server method that takes no parameters, so the request element carries only the
     * method name. Returns the reply's text, or WSFAIL if the call, the reply parsing or the cast
     * fails.
     */
    public static String getItemCategory(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        // The request element is named after strMethodName in NAMESPACE. A misspelled name still
        // builds here; the mistake only shows up as WSFAIL after the server answers with a fault.
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        // dotNet = true switches ksoap2 to the encoding ASP.NET .asmx services expect.
        // setOutputSoapObject then makes objRequest the body of the outgoing message, so
        // parameters must be added to objRequest before the call.
        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        // A new transport is created per call, so no connection object is shared between methods
        // or threads.
        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            // Blocking HTTP POST; when it returns, the envelope holds the parsed reply. Android
            // does not allow network I/O on the main thread. If this runs there, the platform's
            // exception lands in the catch below and the caller sees only WSFAIL.
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            // The cast assumes the server returns one simple value such as a string. A structured
            // reply comes back as a SoapObject, so the cast throws and the method returns WSFAIL
            // instead of the data. A SOAP fault sent by the server is also raised by getResponse
            // here.
            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends two string parameters, CatID then EdlCat, in that order. Element names are sent
     * exactly as written, including case, and the result follows the same reply-or-WSFAIL rule as
     * getItemCategory.
     */
    public static String getEDLDrugRport(String strCatID, String strEdlCat, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        // setType(String.class) tells ksoap2 to serialise the value as a string element, whatever
        // text the caller passes.
        PropertyInfo objPRoCatID = new PropertyInfo();
        objPRoCatID.setName("CatID");
        objPRoCatID.setValue(strCatID);
        objPRoCatID.setType(String.class);
        objRequest.addProperty(objPRoCatID);

        PropertyInfo objProEdlCat = new PropertyInfo();
        objProEdlCat.setName("EdlCat");
        objProEdlCat.setValue(strEdlCat);
        objProEdlCat.setType(String.class);
        objRequest.addProperty(objProEdlCat);

        // The envelope must be built after both properties are added, because it wraps objRequest
        // as the body and serialises whatever properties it holds at call time.
        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            // The server answers with a single text value, so any table it returns must already be
            // encoded inside that string for the caller to split.
            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends facilityid, fromaDate and toaDate. The dates pass through as given: nothing here
     * checks or converts their format, so the caller must supply text the server can parse.
     */
    public static String getFacIssueAbstract(String strFacCode, String strFromDate, String strToDate, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProFacCode = new PropertyInfo();
        objProFacCode.setName("facilityid");
        objProFacCode.setValue(strFacCode);
        objProFacCode.setType(String.class);
        objRequest.addProperty(objProFacCode);

        PropertyInfo objProFromDate = new PropertyInfo();
        // The element is named fromaDate, not fromDate; the same spelling is used by getPOERpt and
        // getPOExcutionRpt. Renaming it here would send a different element than those methods
        // send.
        objProFromDate.setName("fromaDate");
        objProFromDate.setValue(strFromDate);
        objProFromDate.setType(String.class);
        objRequest.addProperty(objProFromDate);

        PropertyInfo objProToDate = new PropertyInfo();
        objProToDate.setName("toaDate");
        objProToDate.setValue(strToDate);
        objProToDate.setType(String.class);
        objRequest.addProperty(objProToDate);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        // The same fixed URL is used for every method; only the SOAP action and body change from
        // call to call.
        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A reply whose text is literally "WSFAIL" and a failed call give the same result, so
            // the caller cannot tell them apart.
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Parameterless call with the same flow and WSFAIL fallback as getItemCategory; only the
     * strMethodName passed in decides what comes back.
     */
    public static String getFacilityName(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Has the same body as getFacilityName; the two differ only in their Java name, so
     * strMethodName alone chooses the server operation.
     */
    public static String getFacilityType(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Parameterless call. The result is one string, so a list of districts, if the server sends
     * one, arrives packed in that single value.
     */
    public static String getDistrictLoad(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends DistID then FacTypeid. Element names go out verbatim, so FacTypeid keeps its
     * lower-case ending; changing the case sends a differently named element.
     */
    public static String getFacilityLoad(String strDistID, String strFacTypeID, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        // Properties are serialised in the order they are added, so DistID precedes FacTypeid in
        // the request XML.
        PropertyInfo objProDistID = new PropertyInfo();
        objProDistID.setName("DistID");
        objProDistID.setValue(strDistID);
        objProDistID.setType(String.class);
        objRequest.addProperty(objProDistID);

        PropertyInfo objProFacTypeID = new PropertyInfo();
        objProFacTypeID.setName("FacTypeid");
        objProFacTypeID.setValue(strFacTypeID);
        objProFacTypeID.setType(String.class);
        objRequest.addProperty(objProFacTypeID);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends userid and password as string elements and returns the server's reply text unchanged;
     * deciding whether the login succeeded is left to the caller. On any exception it returns
     * "Login Fail" rather than WSFAIL, so a caller that checks only for WSFAIL will not detect a
     * failed call here.
     */
    public static String checkFacilityLogin(String strUserId, String strPassword, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProUserID = new PropertyInfo();
        objProUserID.setName("userid");
        objProUserID.setValue(strUserId);
        objProUserID.setType(String.class);
        objRequest.addProperty(objProUserID);

        PropertyInfo objProPassword = new PropertyInfo();
        objProPassword.setName("password");
        objProPassword.setValue(strPassword);
        objProPassword.setType(String.class);
        objRequest.addProperty(objProPassword);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            // Logs under a different tag from the other methods, so filtering logcat by the exact
            // tag RESPONSE does not show login replies.
            Log.d("RESPONSE@>>>>>>>>>", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A transport failure and a server reply of exactly "Login Fail" give the same string,
            // so the caller cannot tell them apart.
            resTxt = "Login Fail";
        }
        return resTxt;
    }

    /**
     * Parameterless call, same flow and WSFAIL fallback as getItemCategory.
     */
    public static String getItemStock(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one parameter named CatId. It differs in case from the CatID sent by getEDLDrugRport,
     * and each is sent exactly as written.
     */
    public static String getItemStockFilter(String strCatId, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objPRoCatID = new PropertyInfo();
        objPRoCatID.setName("CatId");
        objPRoCatID.setValue(strCatId);
        objPRoCatID.setType(String.class);
        objRequest.addProperty(objPRoCatID);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            // If the server answers with a structured element rather than a single value, this
            // cast throws and the caller receives WSFAIL.
            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Same request shape and "Login Fail" fallback as checkFacilityLogin. The caller's
     * strMethodName alone decides which server login is checked.
     */
    public static String checkSupplierLogin(String strUserId, String strPassword, String strMethodName) {
        String resTxt;
        Log.d("User ID:",""+strUserId);
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProUserID = new PropertyInfo();
        objProUserID.setName("userid");
        objProUserID.setValue(strUserId);
        objProUserID.setType(String.class);
        objRequest.addProperty(objProUserID);

        PropertyInfo objProPassword = new PropertyInfo();
        objProPassword.setName("password");
        objProPassword.setValue(strPassword);
        objProPassword.setType(String.class);
        objRequest.addProperty(objProPassword);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        // The transport is created after the envelope is ready; call() both sends the request and
        // fills the envelope with the reply.
        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE@>>>>>>>>>", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "Login Fail";
        }
        return resTxt;
    }

    public static void checkSupplierAfterLogin(String strUserId, String strSupCodes) {

    }

    /**
     * Parameterless call returning the reply text or WSFAIL.
     */
    public static String getItemPOECategory(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends DrugCat, fromaDate and toaDate, in that order, using the same date element names as
     * getFacIssueAbstract.
     */
    public static String getPOERpt(String strDrugCat, String strFromDate, String strToDate, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDrugCat = new PropertyInfo();
        objProDrugCat.setName("DrugCat");
        objProDrugCat.setValue(strDrugCat);
        objProDrugCat.setType(String.class);
        objRequest.addProperty(objProDrugCat);

        PropertyInfo objProFromDate = new PropertyInfo();
        objProFromDate.setName("fromaDate");
        objProFromDate.setValue(strFromDate);
        objProFromDate.setType(String.class);
        objRequest.addProperty(objProFromDate);

        PropertyInfo objProToDate = new PropertyInfo();
        objProToDate.setName("toaDate");
        objProToDate.setValue(strToDate);
        objProToDate.setType(String.class);
        objRequest.addProperty(objProToDate);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Same as getPOERpt with an srno parameter placed first. Because properties are written in the
     * order they are added, the request elements appear as srno, DrugCat, fromaDate, toaDate.
     */
    public static String getPOExcutionRpt(String strSrNo, String strDrugCat, String strFromDate, String strToDate, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        // strSrNo is sent as a string element, whatever its content, because setType is
        // String.class; no numeric check happens on this side.
        PropertyInfo objProSrno = new PropertyInfo();
        objProSrno.setName("srno");
        objProSrno.setValue(strSrNo);
        objProSrno.setType(String.class);
        objRequest.addProperty(objProSrno);

        PropertyInfo objProDrugCat = new PropertyInfo();
        objProDrugCat.setName("DrugCat");
        objProDrugCat.setValue(strDrugCat);
        objProDrugCat.setType(String.class);
        objRequest.addProperty(objProDrugCat);

        PropertyInfo objProFromDate = new PropertyInfo();
        objProFromDate.setName("fromaDate");
        objProFromDate.setValue(strFromDate);
        objProFromDate.setType(String.class);
        objRequest.addProperty(objProFromDate);

        PropertyInfo objProToDate = new PropertyInfo();
        objProToDate.setName("toaDate");
        objProToDate.setValue(strToDate);
        objProToDate.setType(String.class);
        objRequest.addProperty(objProToDate);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Parameterless call; it still goes over the network and returns WSFAIL on any failure, like
     * the other wrappers.
     */
    public static String getDistrictNameOnline(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one districtid parameter and returns the reply text or WSFAIL.
     */
    public static String getDistrictFacDetails(String strDisCd, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDistrictid = new PropertyInfo();
        objProDistrictid.setName("districtid");
        objProDistrictid.setValue(strDisCd);
        objProDistrictid.setType(String.class);
        objRequest.addProperty(objProDistrictid);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Same body as getDistrictFacDetails; it also makes a network call, and only strMethodName
     * distinguishes the two requests.
     */
    public static String getDistrictFacOffline(String strDisCd, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDistrictid = new PropertyInfo();
        objProDistrictid.setName("districtid");
        objProDistrictid.setValue(strDisCd);
        objProDistrictid.setType(String.class);
        objRequest.addProperty(objProDistrictid);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Parameterless call returning the reply text or WSFAIL.
     */
    public static String getAmendmentInfo(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one districtid parameter, under the same element name as getDistrictFacDetails and
     * getUnFwdAmendment.
     */
    public static String getFwdAmendment(String strDisCd, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDistrictid = new PropertyInfo();
        objProDistrictid.setName("districtid");
        objProDistrictid.setValue(strDisCd);
        objProDistrictid.setType(String.class);
        objRequest.addProperty(objProDistrictid);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Same body as getFwdAmendment; which server operation runs depends only on strMethodName.
     */
    public static String getUnFwdAmendment(String strDisCd, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDistrictid = new PropertyInfo();
        objProDistrictid.setName("districtid");
        objProDistrictid.setValue(strDisCd);
        objProDistrictid.setType(String.class);
        objRequest.addProperty(objProDistrictid);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Parameterless call returning the reply text or WSFAIL.
     */
    public static String getDMEAmendmentInfo(String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one drugCode parameter, with a lower-case first letter, and returns the reply text or
     * WSFAIL.
     */
    public static String getDhsDashBoard(String strDrugCode, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProDrugCode = new PropertyInfo();
        objProDrugCode.setName("drugCode");
        objProDrugCode.setValue(strDrugCode);
        objProDrugCode.setType(String.class);
        objRequest.addProperty(objProDrugCode);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one itemId parameter and returns the reply text or WSFAIL, following the same flow as
     * the other single-parameter wrappers.
     */
    public static String getDhsDistrictCurrentStock(String strItemId, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProItemId = new PropertyInfo();
        objProItemId.setName("itemId");
        objProItemId.setValue(strItemId);
        objProItemId.setType(String.class);
        objRequest.addProperty(objProItemId);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    /**
     * Sends one logintype parameter. Unlike most methods here its name starts with a capital
     * letter, which matters when callers refer to it.
     */
    public static String DashboardDisplay(String strLoginType, String strMethodName) {
        String resTxt;
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        PropertyInfo objProloginType = new PropertyInfo();
        objProloginType.setName("logintype");
        objProloginType.setValue(strLoginType);
        objProloginType.setType(String.class);
        objRequest.addProperty(objProloginType);

        SoapSerializationEnvelope objSoapEnvelop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        objSoapEnvelop.dotNet = true;
        objSoapEnvelop.setOutputSoapObject(objRequest);

        HttpTransportSE objAndroidHttpTransport = new HttpTransportSE(URL);
        try {
            String strSoapAction = SOAP_ACTION + strMethodName;
            objAndroidHttpTransport.call(strSoapAction, objSoapEnvelop);

            // The reply is turned into text with toString, so whatever simple value the server
            // returns (number, flag or text) reaches the caller as a string.
            SoapPrimitive objResponse = (SoapPrimitive) objSoapEnvelop.getResponse();
            resTxt = objResponse.toString();
            Log.d("RESPONSE", "" + resTxt);
        } catch (Exception ex) {
            ex.printStackTrace();
            resTxt = "WSFAIL";
        }
        return resTxt;
    }

    String webMethName(String strFinCd, String strMethodName) {
        Log.d("User ID:", "" + strFinCd);
        // Create Request Object
        String strNamespace = NAMESPACE;
        SoapObject objRequest = new SoapObject(strNamespace, strMethodName);

        // Setting Method Parameters
        PropertyInfo objPI_username = new PropertyInfo();
        objPI_username.setName("Fince");
        objPI_username.setValue(strFinCd);
        objPI_username.setType(String.class);
        objRequest.addProperty(objPI_username);

        return null;
    }
}
