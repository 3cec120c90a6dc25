/*
 * Wraps four SOAP 1.1 operations on one .NET web service using ksoap2. Each method builds a
 * request named by methodName in a fixed namespace, adds any string parameters as named
 * properties, posts it to URL with the action prefix plus the method name, and returns the
 * primitive reply as text. Any exception, from a network failure to a non-primitive reply, becomes
 * the string "WSFAIL", which callers check before parsing. The methods share only the three static
 * address fields and keep no other state.
 */
package com.weldelin;

import android.util.Log;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServicesHealthMinister 
{
	
	/*-------Namespace and SOAP Action------*/
	private static String URL ="http://" + System.getProperty("ws.host", "203.0.113.10") + "/ws_stock/Service.asmx";
	private static String NAMESPACE = "http://203.0.113.10/ws_stock/";
	private static String SOAP_ACTION = "http://203.0.113.10/ws_stock/";
	
	/*-------WebService For get District-------*/
	public static  String getAllDistrict(String methodName)
	{
	    	String result="";
			SoapObject request = new SoapObject(NAMESPACE, methodName);

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);

			// dotNet = true makes ksoap2 encode the request the way ASP.NET .asmx services expect.
			soapEnvelope.dotNet = true;
			soapEnvelope.setOutputSoapObject(request);

			HttpTransportSE httpTransport = new HttpTransportSE(URL);
			try {
				// The SOAPAction header is the action prefix followed by the method name, for
				// example SOAP_ACTION plus "ValueDashborad" for the value dashboard.
				httpTransport.call(SOAP_ACTION + methodName, soapEnvelope);
				// A reply that is not a SoapPrimitive fails this cast and, like a network error,
				// ends as WSFAIL.
				result = ((SoapPrimitive) soapEnvelope.getResponse()).toString();
				Log.d("RESPONSE>>",""+result);
			} catch (Exception e) {
				e.printStackTrace();
				result="WSFAIL";
			} 
		
		return result;
	}
	
	/*------WebService for get facilites of Facilityid and DistrictId------*/
	
	public static String getDistrictFacilites(String districtId,String facilitytypeid,String methodName)
	{
		String result="";
		SoapObject request = new SoapObject(NAMESPACE, methodName);
		
		PropertyInfo propertyInfo = new PropertyInfo();
		// Property names must match the server's parameter names exactly, since the service binds
		// arguments by name.
		propertyInfo.setName("districtid");
		propertyInfo.setValue(districtId);
		propertyInfo.setType(String.class);
		request.addProperty(propertyInfo);
		
		PropertyInfo propertyInfo1 = new PropertyInfo();
		propertyInfo1.setName("facilitytypeid");
		propertyInfo1.setValue(facilitytypeid);
		propertyInfo1.setType(String.class);
		request.addProperty(propertyInfo1);
		
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapSerializationEnvelope.VER11);
		
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		
		HttpTransportSE httpTransport = new HttpTransportSE(URL);
		try {
			httpTransport.call(SOAP_ACTION + methodName, soapEnvelope);
			result = ((SoapPrimitive) soapEnvelope.getResponse()).toString();
			Log.d("RESPONSE->",""+result);
		} catch (Exception e) {
			e.printStackTrace();
			result="WSFAIL";
		} 
		
		return result;
		}
	
	/*----WebService For Get Cgmsc value-----*/
	public static  String getCgmscValue(String methodName)
	{
	    	String result="";
			SoapObject request = new SoapObject(NAMESPACE, methodName);
			
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);

			soapEnvelope.dotNet = true;
			soapEnvelope.setOutputSoapObject(request);

			HttpTransportSE httpTransport = new HttpTransportSE(URL);
			try {
				httpTransport.call(SOAP_ACTION + methodName, soapEnvelope);
				result = ((SoapPrimitive) soapEnvelope.getResponse()).toString();
				Log.d("RESPONSE>>",""+result);
			} catch (Exception e) {
				e.printStackTrace();
				result="WSFAIL";
			} 
		
		return result;
	}
	/*----WebServices for get stock of facility accord item-----*/
	public static String getFacStock(String itemId,String dmedhs,String methodName)
	{
		String result="";
		SoapObject request = new SoapObject(NAMESPACE, methodName);
		
		PropertyInfo propertyInfo = new PropertyInfo();
		// itemid and dmedhs are both sent as strings, in this order.
		propertyInfo.setName("itemid");
		propertyInfo.setValue(itemId);
		propertyInfo.setType(String.class);
		request.addProperty(propertyInfo);
		
		PropertyInfo propertyInfo1 = new PropertyInfo();
		propertyInfo1.setName("dmedhs");
		propertyInfo1.setValue(dmedhs);
		propertyInfo1.setType(String.class);
		request.addProperty(propertyInfo1);
		
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapSerializationEnvelope.VER11);
		
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		
		HttpTransportSE httpTransport = new HttpTransportSE(URL);
		try {
			httpTransport.call(SOAP_ACTION + methodName, soapEnvelope);
			result = ((SoapPrimitive) soapEnvelope.getResponse()).toString();
			Log.d("RESPONSE->",""+result);
		} catch (Exception e) {
			e.printStackTrace();
			result="WSFAIL";
		} 
		
		return result;
		}

}
