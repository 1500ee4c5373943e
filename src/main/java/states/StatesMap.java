/*
 * Maps each two-letter state code to the state's name, filled once in the constructor; because the
 * map is a LinkedHashMap, iteration returns the entries in the order they are put, which is by
 * state name rather than by code.
 */
package states;

import java.util.LinkedHashMap;

/**
 * The states a resident of Brazil picks from in the Isle of Man
 * personal-details step, by their two-letter code.
 */
public final class StatesMap extends LinkedHashMap<String, String> {

    /**
     * Puts 27 entries in name order, e.g. Amapá (AP) before Amazonas (AM), so a new state must be
     * inserted at its place by name to keep that order; a repeated code would replace the name but
     * keep the first position.
     */
    public StatesMap() {
        put("AC", "Acre");
        put("AL", "Alagoas");
        put("AP", "Amapá");
        put("AM", "Amazonas");
        put("BA", "Bahia");
        put("CE", "Ceará");
        put("DF", "Distrito Federal");
        put("ES", "Espírito Santo");
        put("GO", "Goiás");
        put("MA", "Maranhão");
        put("MT", "Mato Grosso");
        put("MS", "Mato Grosso do Sul");
        put("MG", "Minas Gerais");
        put("PA", "Pará");
        put("PB", "Paraíba");
        put("PR", "Paraná");
        put("PE", "Pernambuco");
        put("PI", "Piauí");
        put("RJ", "Rio de Janeiro");
        put("RN", "Rio Grande do Norte");
        put("RS", "Rio Grande do Sul");
        put("RO", "Rondônia");
        put("RR", "Roraima");
        put("SC", "Santa Catarina");
        put("SP", "São Paulo");
        put("SE", "Sergipe");
        put("TO", "Tocantins");
    }
}
