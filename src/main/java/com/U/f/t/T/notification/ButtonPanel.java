package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.ActionRunner;
import com.U.f.t.T.dialogs.CardView;
import com.U.f.t.T.dialogs.Diagnostics;
import com.U.f.t.T.dialogs.NotificationModel;
import com.U.f.t.T.dialogs.Property;
import com.U.f.t.T.dialogs.ResultStep;
import com.U.f.t.T.dialogs.SubscriptionItem;
import com.U.f.t.T.dialogs.Toolbar;
import com.app.ide.plugin.license.dialogs.ActivationModel;
import com.app.plugin.core.MessageFormatter;
import com.intellij.openapi.actionSystem.impl.ActionButton;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.login.ui.AuthState;
import com.plugin.ide.core.ui.ActionHandler;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * The licence dialog's panel: a choice of the ways to license on the left, the card of the chosen way beside it,
 * the gear menu at the top. It opens on the card that fits the state: the licence list when licences are known
 * or the account is signed in, the activation code otherwise.
 */
final class ButtonPanel extends JBPanel<ButtonPanel> implements Toolbar {
  static final long ACTIVATION_KEY = 0x85e8L;
  static final long LIST_KEY = 0x2f41L;
  static final long CARD_KEY = 0x7cfdL;
  static final long WAITING_KEY = 0x6238L;
  static final long STEP_KEY = 0x3a02L;
  static final long HTML_KEY = 0xa537L;
  static final long TRIAL_KEY = 0x6f13L;

  private final Toolbar toolbar;
  private final ActionButton actionButton;
  private final CardLayout layout = new CardLayout();
  private final JBPanel<?> cards = ComponentFactory.createPanelWithLayout(layout);
  private final ActionHandler handler = () -> { };

  ButtonPanel(Toolbar toolbar, ActionButton actionButton) {
    super(new BorderLayout());
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  void initialize(long key) {
    JBBox choices = JBBox.createVerticalBox();
    choices.setBorder(JBUI.Borders.empty(20, 16, 0, 8));
    ButtonGroup group = new ButtonGroup();
    JRadioButton first = null;
    JRadioButton fitting = null;
    for (NotificationModel step : toolbar.getSteps()) {
      String name;
      CardPanelBase<?> card;
      if (step instanceof ResultStep result) {
        name = MessageFormatter.message("license.dialog.card.list");
        card = new StepPanel<>(result, name, k -> createListCard(result));
      } else if (step instanceof ActivationModel model) {
        name = MessageFormatter.message("license.dialog.card.code");
        card = new StepPanel<>(model, name, k -> createCodeCard(model));
      } else if (step instanceof Property property) {
        name = MessageFormatter.message("license.dialog.card.trial");
        card = new StepPanel<>(step, name, k -> createTrialCard(property));
      } else {
        continue;
      }
      card.initComponents(STEP_KEY);
      ((StepPanel<?>) card).setTitleVisible(true);
      cards.add(card, name);
      JRadioButton radio = ComponentFactory.createRadioButton(name);
      // the flow's own way to the step: the licence list, the trial, or the activation code
      Supplier<CompletionStage<Void>> way = step instanceof ResultStep ? toolbar::startSurvey
        : step instanceof Property ? toolbar::submitSurvey : toolbar::cancelSurvey;
      radio.addActionListener(event -> {
        layout.show(cards, name);
        way.get();
      });
      group.add(radio);
      choices.add(radio);
      choices.add(Box.createVerticalStrut(JBUI.scale(8)));
      first = first == null ? radio : first;
      fitting = fitting == null && fits(step) ? radio : fitting;
    }
    choices.add(new ActionLink(MessageFormatter.message("license.products.page"), event -> toolbar.openSurveyInBrowser(STEP_KEY)));
    JRadioButton selected = fitting != null ? fitting : first;
    if (selected != null) {
      selected.doClick();
    }
    JLabel title = new JLabel(MessageFormatter.message("license.dialog.title"));
    title.setFont(JBFont.regular().biggerOn(3).asBold());
    JComponent header = ComponentFactory.createHorizontalRow(CARD_KEY, title, actionButton);
    header.setBorder(JBUI.Borders.empty(8, 16));
    add(header, BorderLayout.NORTH);
    add(choices, BorderLayout.WEST);
    add(cards, BorderLayout.CENTER);
  }

  /** Whether the step's card is the one the dialog should open on (the code card fits when the list does not). */
  private static boolean fits(NotificationModel step) {
    if (!(step instanceof ResultStep result)) {
      return step instanceof ActivationModel;
    }
    CardView<?> list = result.get(ResultStep.STATE, 0);
    CardView<AuthState> state = result.get(ActionRunner.UPDATE_STATE, 0);
    return list != null && list.getData() instanceof List<?> assets && !assets.isEmpty()
           || state != null && state.getState() == AuthState.LOGGED_IN;
  }

  /** The activation-code card: the code panel, and the terms that activating accepts under it. */
  private JComponent createCodeCard(ActivationModel model) {
    JBPanel<?> panel = ComponentFactory.createPanelWithLayout(new BorderLayout());
    panel.add(new ActivationPanel(handler, ACTIVATION_KEY, model, () -> { }), BorderLayout.CENTER);
    JComponent terms = ComponentFactory.createHtmlPane(HTML_KEY, MessageFormatter.message("license.dialog.terms"), JBFont.medium());
    terms.setBorder(JBUI.Borders.empty(0, 24, 16, 24));
    ((JEditorPane) terms).addHyperlinkListener(BrowserHyperlinkListener.INSTANCE);
    panel.add(terms, BorderLayout.SOUTH);
    return panel;
  }

  /** The trial card: its button requests the trial and names its length once known; the subscriptions to choose under it. */
  private JComponent createTrialCard(Property property) {
    JBPanel<?> panel = ComponentFactory.createPanelWithLayout(new BorderLayout(0, JBUI.scale(12)));
    panel.add(new JLabel(MessageFormatter.message("license.dialog.trial.text")), BorderLayout.NORTH);
    JButton start = ComponentFactory.createAsyncButton(MessageFormatter.message("license.dialog.trial.start"),
      MessageFormatter.message("license.dialog.trial.starting"), handler, property::refreshStatus);
    ComponentFactory.bindButtonText(TRIAL_KEY, property, start);
    JBPanel<?> body = ComponentFactory.createPanelWithLayout(new BorderLayout(0, JBUI.scale(12)));
    body.add(ComponentFactory.createHorizontalRow(CARD_KEY, start), BorderLayout.NORTH);
    JBBox subscriptions = JBBox.createVerticalBox();
    property.observe(Property.ITEMS, (Consumer<List<SubscriptionItem>>) items -> items.forEach(item -> {
      JCheckBox box = ComponentFactory.createCheckBox(item.getText());
      box.setSelected(property.isFlagSet(TRIAL_KEY, item.getName()));
      box.addActionListener(event -> property.setFlag(TRIAL_KEY, item.getName(), box.isSelected()));
      subscriptions.add(box);
    }), TRIAL_KEY);
    body.add(subscriptions, BorderLayout.CENTER);
    panel.add(body, BorderLayout.CENTER);
    panel.setBorder(JBUI.Borders.empty(20, 24));
    return panel;
  }

  /** The licence-list card: a sign-in prompt, the waiting row while the licences are looked up, then the list. */
  private JComponent createListCard(ResultStep result) {
    JBPanel<?> signIn = ComponentFactory.createPanelWithLayout(new BorderLayout());
    signIn.add(new JLabel(MessageFormatter.message("license.dialog.signin.text")), BorderLayout.NORTH);
    signIn.add(ComponentFactory.createHorizontalRow(CARD_KEY,
      ComponentFactory.createActionButton(result, MessageFormatter.message("license.dialog.signin.button"), handler),
      ComponentFactory.createNavigationButton(MessageFormatter.message("license.dialog.signin.account"), result)), BorderLayout.CENTER);
    signIn.setBorder(JBUI.Borders.empty(20, 24));
    LicenseSelectionPanel list = new LicenseSelectionPanel(handler, LIST_KEY, result, result.getTexts());
    JComponent waiting = ComponentFactory.createWaitingRow(WAITING_KEY, result);
    waiting.setBorder(JBUI.Borders.empty(20, 24));
    return ComponentFactory.createCompositePanel(handler, result, signIn, list, CARD_KEY, waiting, null, true);
  }

  @Override
  public void attach(Diagnostics<?> key, int high, Object value, short mid, int low) {
    toolbar.attach(key, high, value, mid, low);
  }

  @Override
  public List<NotificationModel> getSteps() {
    return toolbar.getSteps();
  }

  @Override
  public CompletionStage<Void> startSurvey() {
    return toolbar.startSurvey();
  }

  @Override
  public CompletionStage<Void> submitSurvey() {
    return toolbar.submitSurvey();
  }

  @Override
  public CompletionStage<Void> cancelSurvey() {
    return toolbar.cancelSurvey();
  }

  @Override
  public void openSurveyInBrowser(long key) {
    toolbar.openSurveyInBrowser(key);
  }
}
