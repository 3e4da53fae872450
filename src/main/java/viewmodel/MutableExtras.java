package viewmodel;

import runtime.Checks;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras extras) {
        Checks.checkNotNull("initialExtras", extras);
        this.map.putAll(extras.map);
    }

    /**
     * The int argument is ignored; this always starts from an empty copy.
     */
    public MutableExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }
}
