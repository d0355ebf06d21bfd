package com.U.f.t.T.dialogs;

import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows a {@link BrowserLinkPresenter}: the account line, the products to choose from with the chosen product's steps
 * beside them, and the buttons for the login, the help page and the chosen product's page.
 */
final class ProductListView extends JPanel implements Toolbar {
  static final long LINK_KEY = 0x51c3L;

  private final BrowserLinkPresenter presenter;

  @SuppressWarnings("unchecked")
  ProductListView(BrowserLinkPresenter presenter, Map<LicenseInfo, JComponent> panels) {
    super(new BorderLayout());
    this.presenter = presenter;
    JLabel title = new JLabel();
    JLabel message = new JLabel();
    JPanel header = new JPanel(new BorderLayout());
    header.add(title, BorderLayout.NORTH);
    header.add(message, BorderLayout.SOUTH);
    header.setBorder(BorderFactory.createEmptyBorder(8, 16, 8, 16));

    CardLayout layout = new CardLayout();
    JPanel cards = new JPanel(layout);
    panels.forEach((product, panel) -> cards.add(panel, product.getKey()));
    JList<LicenseInfo> products = new JList<>();
    products.setCellRenderer(new DefaultListCellRenderer() {
      @Override
      public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focused) {
        return super.getListCellRendererComponent(list, ((LicenseInfo) value).getDisplayName(), index, selected, focused);
      }
    });
    products.addListSelectionListener(event -> {
      LicenseInfo chosen = products.getSelectedValue();
      if (!event.getValueIsAdjusting() && chosen != null) {
        presenter.put(ComponentModel.SELECTED, 0, chosen, (short) 0, 0);
      }
    });

    JButton login = new JButton(MessageFormatter.message("license.products.login"));
    login.addActionListener(event -> presenter.dispatchAction(0, (short) 0, (int) LINK_KEY));
    JButton help = new JButton(MessageFormatter.message("license.products.help"));
    help.addActionListener(event -> presenter.openHelpLink(LINK_KEY));
    JButton page = new JButton(MessageFormatter.message("license.products.page"));
    page.addActionListener(event -> presenter.openCurrentLink(LINK_KEY));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(login);
    buttons.add(help);
    buttons.add(page);

    presenter.subscribe(ComponentModel.TITLE, (Consumer<String>) title::setText, 0L);
    presenter.subscribe(ComponentModel.MESSAGE, (Consumer<String>) message::setText, 0L);
    presenter.subscribe(ComponentModel.ITEMS, (Consumer<List<LicenseInfo>>) items -> products.setListData(items.toArray(new LicenseInfo[0])), 0L);
    presenter.subscribe(ComponentModel.SELECTED, (Consumer<LicenseInfo>) chosen -> {
      if (chosen != null) {
        products.setSelectedValue(chosen, true);
        layout.show(cards, chosen.getKey());
      }
    }, 0L);

    add(header, BorderLayout.NORTH);
    add(new JScrollPane(products), BorderLayout.WEST);
    add(cards, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  @Override
  public void attach(Diagnostics<?> key, int high, Object value, short mid, int low) {
    presenter.attach(key, high, value, mid, low);
  }
}
