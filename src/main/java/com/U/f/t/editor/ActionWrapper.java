package com.U.f.t.editor;

import com.account.license.data.AssetBase;

/** A licence the IDE holds from an activation code; its value answers requests such as {@link ValueReader}. */
public class ActionWrapper implements AssetBase {
    private final Value value;

    private String raw;

    public ActionWrapper(Value value) {
        this.value = value;
    }

    /** The licence of an activation code; the code's own check answers the requests. */
    public ActionWrapper(String code) {
        this(new LicenseValidator(code)::validate);
        this.raw = code;
    }

    /** The activation code, or null. */
    public String getRaw() {
        return raw;
    }

    public LicenseValidator getValidator() {
        return new LicenseValidator(raw);
    }

    /** What the licence's checks compare against: the IDE's release build date. */
    public Object getArgument() {
        return com.intellij.openapi.application.impl.ApplicationInfoImpl.getShadowInstance().getMajorReleaseBuildDate().getTime();
    }

    public Value getSettings() {
        return value;
    }

    public Value getValue() {
        return value;
    }

    /** The licence's facts, each read by the request object that names it. */
    public interface Value {
        Object read(Object request);

        default Object query(Object request) {
            return read(request);
        }
    }
}
