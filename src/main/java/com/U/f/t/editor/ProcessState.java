package com.U.f.t.editor;

import com.plugin.common.model.Asset;
import com.plugin.core.task.TaskItem;
import com.plugin.core.task.TaskScope;

/** The step that buys a licence online; it holds the state of the purchase under way. */
public class ProcessState implements TaskItem<Object> {
    private volatile Object state;

    public ProcessState(Module module, TaskScope scope) {
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    @Override
    public Asset getAsset() {
        return null;
    }

    private volatile String input = "";

    /** The activation code typed in. */
    public void setInput(String input) {
        this.input = input == null ? "" : input;
    }

    public String getInput() {
        return input;
    }

    /** The licence the activation code stands for, or null when there is no code. */
    public ActionWrapper getResult() {
        return input.isEmpty() ? null : new ActionWrapper(input);
    }

    /** Checks the activation code; a code that is refused gives the reason. */
    public void validate() throws AssetException {
        if (input.isEmpty()) {
            throw new AssetException(com.app.plugin.core.MessageFormatter.message("license.code.empty"));
        }
        Object checked;
        try {
            checked = new LicenseValidator(input).validate(new CheckRequest());
        } catch (Exception e) {
            checked = null;
        }
        if (!Boolean.TRUE.equals(checked)) {
            throw new AssetException(com.app.plugin.core.MessageFormatter.message("license.code.refused"));
        }
    }

    /** The licence number of the activation code's licence (0 when it has none). */
    public LicenseNumber getLicense() {
        Object id;
        try {
            id = input.isEmpty() ? null : new LicenseValidator(input).validate(new Resolver());
        } catch (Exception e) {
            id = null;
        }
        String digits = id == null ? "" : id.toString().replaceAll("\\D", "");
        return new LicenseNumber(digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(9, digits.length()))));
    }

    public record LicenseNumber(int number) {
        public int getNumber() {
            return number;
        }
    }
}
