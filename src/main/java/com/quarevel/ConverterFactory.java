/*
 * Builds a Converter for a given search adapter.
 */
package com.quarevel;

public interface ConverterFactory {

    Converter create(BaseSearchAdapter<?, ?> adapter);

}
