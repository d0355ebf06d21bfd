package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.plugin.common.model.Asset;
import com.plugin.core.task.TaskScope;
import com.plugin.core.task.TaskStatus;

class TaskControllerTest {
    private static final long DAY = 86_400_000L;

    private static TaskController controller(String key, boolean tickets, boolean remote, Asset asset) {
        TaskScope scope = new TaskScope(new TaskStatus("IDE", key, tickets, remote), new Date(), asset);
        return new TaskController(new Module(scope), scope);
    }

    @Test
    void loadsTheCurrentItemAndReleasesTheReplacedOne() {
        Asset expired = new Asset(Asset.Kind.PERSONAL, new Date(System.currentTimeMillis() - DAY));
        TaskController controller = controller("II", true, false, expired);
        assertEquals(List.of(TicketClient.class, AssetCache.class, Finalizer.class),
            controller.getItems().stream().map(Object::getClass).toList());
        assertNull(controller.findByType(ProcessState.class));
        TicketClient tickets = controller.findByType(TicketClient.class);

        controller.setCurrent(tickets, false);
        tickets.setTicket("T-1");
        controller.setCurrent(controller.findByType(AssetCache.class), false);
        assertNull(tickets.getTicket());
    }

    @Test
    void handsARefusedLicenceToTheScopeAndOffersNoItemsWithoutAProduct() {
        Asset expired = new Asset(Asset.Kind.PERSONAL, new Date(System.currentTimeMillis() - DAY));
        TaskController controller = controller("II", false, true, expired);
        Finalizer activation = controller.findByType(Finalizer.class);
        controller.setCurrent(activation, true);
        assertNull(activation.getResult());
        assertEquals("The licence has expired", controller.getScope().getFailure("II").getMessage());
        assertNull(controller.findByType(TicketClient.class));

        assertTrue(controller("", true, true, expired).getItems().isEmpty());
    }
}
