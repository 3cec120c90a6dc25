// Stand-in for ksoap2's SoapEnvelope (no registry here serves ksoap2): only what the app's
// web-service wrappers use. See stubs/README in the project README.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
