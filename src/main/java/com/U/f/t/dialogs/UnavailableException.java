package com.U.f.t.dialogs;

/** The product offers no way of obtaining a licence of the kind asked for. */
class UnavailableException extends Exception {
  UnavailableException() {
    super("This way of obtaining a licence is not available for the product");
  }
}
