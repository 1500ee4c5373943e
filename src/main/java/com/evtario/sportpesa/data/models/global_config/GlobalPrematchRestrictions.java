/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.evtario.sportpesa.data.models.global_config;

public class GlobalPrematchRestrictions {
}
