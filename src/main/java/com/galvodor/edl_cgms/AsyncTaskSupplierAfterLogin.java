/*
 * Takes a SupplierAfterLogin and a string but ignores both, and execute always returns null.
 */
package com.galvodor.edl_cgms;

import java.util.List;

class AsyncTaskSupplierAfterLogin {
    public AsyncTaskSupplierAfterLogin(SupplierAfterLogin supplierAfterLogin, String s) {
    }

    public List execute() {
        return null;
    }
}
