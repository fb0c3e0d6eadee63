/*
 * Function that returns an AddressModel's name; address lists use it as the key for sorting and
 * removing duplicates.
 */
package app.operator.ui;

import java.util.function.Function;

import app.model.AddressModel;

public final class NameExtractor implements Function {

    public NameExtractor() {
    }

    @Override
    public final Object apply(Object item) {
        return ((AddressModel) item).name;
    }
}
