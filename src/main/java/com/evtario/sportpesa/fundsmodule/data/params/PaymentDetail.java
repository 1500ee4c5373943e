/*
 * Payment detail holding a QR value, which is read through StringUtils.orEmpty.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class PaymentDetail {

  private String qr;

  public String getQr() {
    return StringUtils.orEmpty(qr);
  }
}
