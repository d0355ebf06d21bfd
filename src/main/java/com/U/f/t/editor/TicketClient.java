package com.U.f.t.editor;

import com.plugin.core.task.TaskScope;

/** The step that takes a licence from a licence server. */
public class TicketClient extends BaseTicketClient {
    final TaskScope scope;

    public TicketClient(TaskScope scope, Module module) {
        this.scope = scope;
    }

    /** Drops the ticket held from an earlier request. */
    public void prepare() {
        release();
    }

    /** Asks the licence server for a licence; the listener hears of the ticket, a refusal ends the dialog with its reason. */
    public void show(com.app.plugin.core.editor.TicketRequest request) {
        String code = scope.getElement().getKey();
        com.account.client.licensing.PluginInfo product =
                new com.account.client.licensing.PluginInfo(code, new com.account.client.licensing.PluginInfo.Product(code), null);
        try {
            LoadResult result = new LicenseRequester(() -> product, code, 0, scope.getDate(), scope.getDate())
                    .fetchLicenses(new com.U.f.t.dialogs.AssetDescriptor(code, request.getTitle()));
            setTicket(result.getLicenses().isEmpty() ? null : result.getLicenses().get(0).getOrderId());
        } catch (com.account.client.licensing.AssetException e) {
            throw new com.app.plugin.core.DialogException(false, e.getMessage());
        }
        request.getListener().accept(getTicket());
    }

    public void dispose() {
        release();
    }
}
