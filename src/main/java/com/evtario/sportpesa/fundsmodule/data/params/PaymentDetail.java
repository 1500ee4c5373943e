package com.evtario.sportpesa.fundsmodule.data.params;

import utils.CollectionUtils;

public class PaymentDetail {

  private String qr;

  /**
   * Reads qr through orEmpty, in the same way as the other models' getters.
   */
  public String getQr() {
    return CollectionUtils.orEmpty(qr);
  }
}
