package com.U.f.t.T.dialogs;

import com.app.core.ide.reflect.ReflectionCalls;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.Context;
import com.app.plugin.core.Session;
import com.login.ui.Connector;
import com.login.ui.ConsentDialogs;
import com.app.plugin.license.wizard.ActionHandler;
import com.U.f.t.dialogs.Controller;
import com.app.core.ide.ui.HandlerRegistry;
import com.app.core.ide.ui.ViewMode;
import com.app.core.ide.model.StatusInfo;
import com.app.shared.common.Selection;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public class BrowserLinkPresenter extends SessionBase implements  ComponentModel {

	  private static final Logger LOG;

	  private final Map<LicenseInfo, NotificationModel> flows;

	  private final Controller controller;

	  private final Connector connector;

	  private final Executor executor = AppExecutorUtil.getAppExecutorService();

	  private static final String[] stringTable;
	  private static final String[] stringCache;

	  // Builds the encoded string table read by decodeString
	  static {
	    String[] arrayOfString = new String[9];
	    int count = 0;
	    String data = "-\u000em\u009ejln\u00840e\u00be%`\u0018@\u00af0l\u009d/aNI\u00e4H\u00bd#\u00bf\rdM\u00d3z\u00de\u00f4\u00a2\u00b6\u00acc\u00d0\r\u00fa\u00e4V\u00b8n";
	    int length = "-\u000em\u009ejln\u00840e\u00be%`\u0018@\u00af0l\u009d/aNI\u00e4H\u00bd#\u00bf\rdM\u00d3z\u00de\u00f4\u00a2\u00b6\u00acc\u00d0\r\u00fa\u00e4V\u00b8n".length();
	    char chunkLength = '\u002e';
	    int position = -1;
	    int key = 108;
	    boolean secondPart = false;
	    int[] mask = {102, 86, 94, 49, 64, 53, 67};
	    while (true) {
	      position++;
	      char[] arrayOfChar = data.substring(position, position + chunkLength).toCharArray();
	      int index = 0;
	      do {
	        arrayOfChar[index] = (char) (arrayOfChar[index] ^ (key ^ mask[index % 7]));
	        index++;
	      } while (index < arrayOfChar.length);
	      arrayOfString[count++] = new String(arrayOfChar).intern();
	      position += chunkLength;
	      if (position < length) {
	        chunkLength = data.charAt(position);
	        continue;
	      }
	      if (secondPart) {
	        break;
	      }
	      // the second part of the table uses another key
	      secondPart = true;
	      data = "T";
	      length = "T".length();
	      chunkLength = '\u0001';
	      position = -1;
	      key = 74;
	    }
	    stringTable = arrayOfString;
	    stringCache = new String[9];
	    LOG = Logger.getInstance(BrowserLinkPresenter.class);
	  }

	  BrowserLinkPresenter(@NotNull final Connector connector, @NotNull final Controller controller
			  ,  int keyHigh,  short keyMid, int keyLow, @NotNull final Map flows) {
	    super(ActionHandler.DIALOG);
	    // the three key parts are packed into one long
	    long key = ( long ) keyHigh << 32L | ( long ) keyMid << 48L >>> 32L | ( long ) keyLow << 48L >>> 48L;
	    this.flows = flows;
	    this.controller = controller;
	    this.connector = connector;
	    ensureAvailable(key ^ 0x144d90eaed7cL);
	    initView(key ^ 0x6201a326eb37L);
	  }

	  @Override
	  public void onRefresh( long key) {
		  long completeKey = key ^ 0x7c3203c7f045L;
	    this.connector.complete((int) (completeKey >>> 32L), null,
	        (short) (int) (completeKey << 32L >>> 48L), (int) (completeKey << 48L >>> 48L));
	  }

	  @Override
	  public void dispatchAction( int keyHigh, short keyMid,  int keyLow) {
		  long key = ( long ) keyHigh << 32L | ( long ) keyMid << 48L >>> 32L | ( long ) keyLow << 48L >>> 48L;
		  ConsentDialogs.show(key ^ 0x4e230d290c4dL, this.connector, true, null);
	  }

	  @Override
	  public void dismiss() {
	    this.connector.close();
	  }

	  @Override
	  public void openHelpLink( long key) {
		  try {
			  Object[] arguments = ReflectionCalls.args((Runnable) () -> {
				  try {
					  long linkKey = 19829496819740L;
					  long linkParts = linkKey ^ 0x48da6d468f73L;
					  int linkHigh = (int) (linkParts >>> 32);
					  int linkMid = (int) (linkParts << 32 >>> 48);
					  int linkLow = (int) (linkParts << 48 >>> 48);
					  try {
						  Object[] urlArguments = ReflectionCalls.args(linkHigh, (short) linkMid, linkLow);
						  Method urlMethod = ReflectionCalls.resolve(3478112289832890640L, linkKey);
						  String url;
						  try {
							  url = (String) urlMethod.invoke(null, urlArguments);
						  } catch (InvocationTargetException e) {
							  throw e.getTargetException();
						  }
						  BrowserUtil.browse(url);
					  } catch (Exception ex) {
						  LOG.error(ex);
					  }
				  } catch (Throwable error) {
					  throw sneakyThrow(error);
				  }
			  });
			  Method method = ReflectionCalls.resolve(6323370126262815411L, key);
			  try {
				  method.invoke(this.executor, arguments);
			  } catch (InvocationTargetException e) {
				  throw e.getTargetException();
			  }
		  } catch (Throwable error) {
			  throw sneakyThrow(error);
		  }
	  }

	  private void ensureAvailable(long key) {
	    try {
	      LicenseInfo actual = this.controller.getCurrent();
	      if (actual == null) {
	        return;
	      }
	      Object[] arguments = ReflectionCalls.args(actual);
	      Method method = ReflectionCalls.resolve(4161158249881341144L, key);
	      boolean known;
	      try {
	        known = (Boolean) method.invoke(this.flows, arguments);
	      } catch (InvocationTargetException e) {
	        throw e.getTargetException();
	      }
	      if (known) {
	        return;
	      }
	      throw new IllegalStateException(decodeString(525983910 - 23343, 525983910 - 21341, (int) key));
	    } catch (Throwable error) {
	      throw sneakyThrow(error);
	    }
	  }

	  private void initView( long key) {
		  try {
			  long mainKey = key ^ 0x773b64afcc7cL;
			  int mainHigh = (int) (mainKey >>> 32L);
			  int mainMid = (int) ((mainKey << 32L) >>> 48L) ;
			  int mainLow = (int) ((mainKey << 48L) >>> 48L) ;
			  long bindKey = key ^ 0x65aab3c66f40L;
			  int bindHigh = (int) (bindKey >>> 32L);
			  int bindMid = (int) ((bindKey << 32L) >>> 48L) ;
			  int bindLow = (int) ((bindKey << 48L) >>> 48L) ;
			  long combineKey = key ^ 0x5c1a44a61986L;
			  long statusKey = key ^ 0x12498ed41378L;
			  long modelKey = key ^ 0x60e18271065fL;

			  long modeKey = key ^ 0x773b64afcc7cL;
			  int modeHigh = (int) (modeKey >>> 32L);
			  int modeMid = (int) ((modeKey << 32L) >>> 48L) ;
			  int modeLow = (int) ((modeKey << 48L) >>> 48L) ;
			  long registryKey = key ^ 0x12498ed41378L;
			  long binderKey = key ^ 0x17d556615286L;
			  String flag = Keys.flag();
			  put(TITLE, mainHigh, Labels.format(this.connector.getTitle()), (short) mainMid, mainLow);
			  put(MESSAGE, mainHigh, Labels.format(this.connector.getMessage()), (short) mainMid, mainLow);
			  bind(bindHigh, (short) bindMid, CURRENT_MODEL, SELECTED, bindLow, (Function<LicenseInfo, NotificationModel>) item -> {
				  try {
					  long itemKey = 26606776559536L;
					  long refreshKey = itemKey ^ 0x4f53e4d894efL;
					  String itemFlag = Keys.flag();
					  Object[] arguments = ReflectionCalls.args(item);
					  Method method = ReflectionCalls.resolve(2848662082996418055L, itemKey);
					  Object found;
					  try {
						  found = method.invoke(this.flows, arguments);
					  } catch (InvocationTargetException e) {
						  throw e.getTargetException();
					  }
					  NotificationModel model = (NotificationModel) found;
					  if (itemFlag == null) {
						  return model;
					  }
					  if (model instanceof EditablePanel) {
						  ((EditablePanel) model).refresh(refreshKey);
					  }
					  return model;
				  } catch (Throwable error) {
					  throw sneakyThrow(error);
				  }
			  });
			  LicenseInfo actual = this.controller.getCurrent();
			  if (flag != null && actual == null) {
				  put(CONFIRM_ENABLED, mainHigh, Boolean.TRUE, (short) mainMid, mainLow);
			  } else {
				  Object found = actual;
				  if (flag != null) {
					  Object[] arguments = ReflectionCalls.args(actual);
					  Method method = ReflectionCalls.resolve(4607596502405951102L, key);
					  try {
						  found = method.invoke(this.flows, arguments);
					  } catch (InvocationTargetException e) {
						  throw e.getTargetException();
					  }
				  }
				  EditablePanel panel = (EditablePanel) found;
				  panel.combine(combineKey, DialogEvents.SOURCE_CHOICE, DialogEvents.SELECTION, (Consumer<Pair>) pair -> {
					  long pairKey = 0x2e4e317738b6L ^ 0x42ce86b2cb03L;
					  int pairHigh = (int) (pairKey >>> 32);
					  int pairMid = (int) (pairKey << 32 >>> 48);
					  int pairLow = (int) (pairKey << 48 >>> 48);
					  String pairFlag = Keys.flag();
					  SourceChoice first = (SourceChoice) pair.first;
					  Selection second = (Selection) pair.second;
					  boolean enabled;
					  if (pairFlag == null) {
						  enabled = first != null || second != null;
					  } else if (first.isDefault()) {
						  enabled = second != null;
					  } else {
						  enabled = first.getValue() != null || second != null;
					  }
					  put(CONFIRM_ENABLED, pairHigh, Boolean.valueOf(enabled), (short) pairMid, pairLow);
				  });
				  panel.onEvent(DialogEvents.STATUS, (Consumer<StatusInfo>) status -> {
					  long statusParts = 0x2c10bfc00a58L ^ 0x40900805f9edL;
					  put(DialogEvents.STATUS, (int) (statusParts >>> 32), status, (short) (int) (statusParts << 32 >>> 48), (int) (statusParts << 48 >>> 48));
				  }, statusKey);
				  if (flag == null) {
					  put(CONFIRM_ENABLED, mainHigh, Boolean.TRUE, (short) mainMid, mainLow);
				  }
			  }
			  Object[] noArguments = ReflectionCalls.emptyArgs();
			  Method keysMethod = ReflectionCalls.resolve(4578082921115318531L, key);
			  Object mapKeys;
			  try {
				  mapKeys = keysMethod.invoke(this.flows, noArguments);
			  } catch (InvocationTargetException e) {
				  throw e.getTargetException();
			  }
			  Object[] listArguments = ReflectionCalls.args(mapKeys);
			  Method listMethod = ReflectionCalls.resolve(4588721027426043874L, key);
			  List items;
			  try {
				  items = (List) listMethod.invoke(null, listArguments);
			  } catch (InvocationTargetException e) {
				  throw e.getTargetException();
			  }
			  put(ITEMS, mainHigh, items, (short) mainMid, mainLow);
			  LicenseInfo selected = this.controller.getPreferred();
			  LicenseInfo checked = selected;
			  if (flag != null) {
				  if (checked == null) {
					  selected = actual;
				  }
				  checked = selected;
			  }
			  if (checked == null) {
				  if (flag == null) {
					  selected = (LicenseInfo) (Object) items;
				  } else {
					  Object[] emptyArguments = ReflectionCalls.emptyArgs();
					  Method emptyMethod = ReflectionCalls.resolve(4577987257484790484L, key);
					  boolean empty;
					  try {
						  empty = (Boolean) emptyMethod.invoke(items, emptyArguments);
					  } catch (InvocationTargetException e) {
						  throw e.getTargetException();
					  }
					  if (!empty) {
						  Object[] indexArguments = ReflectionCalls.args(0);
						  Method firstMethod = ReflectionCalls.resolve(4583784259022629231L, key);
						  try {
							  selected = (LicenseInfo) firstMethod.invoke(items, indexArguments);
						  } catch (InvocationTargetException e) {
							  throw e.getTargetException();
						  }
					  }
				  }
			  }
			  put(SELECTED, mainHigh, selected, (short) mainMid, mainLow);
			  ViewMode mode = this.controller.getMode();
			  NotificationModel currentModel = get(CURRENT_MODEL, modelKey);
			  if (flag == null) {
				  return;
			  }
			  if (currentModel instanceof EditablePanel) {
				  ((EditablePanel) currentModel).put(EditablePanel.MODE, modeHigh, mode, (short) modeMid, modeLow);
			  }
			  onEvent(DialogEvents.HANDLERS, (Consumer<HandlerRegistry>) registry -> {
				  try {
					  long base = 98588918366051L;
					  long registerKey = base ^ 0x1147c7ccb381L;
					  registry.register((int) (registerKey >>> 32), (short) (int) (registerKey << 32 >>> 48), (int) (registerKey << 48 >>> 48),
							  HandlerRegistry.DIALOG_SOURCE, () -> ActionHandler.DIALOG );
					  Object[] noArgs = ReflectionCalls.emptyArgs();
					  Method valuesMethod = ReflectionCalls.resolve(4562220175627598426L, base);
					  Collection models;
					  try {
						  models = (Collection) valuesMethod.invoke(this.flows, noArgs);
					  } catch (InvocationTargetException e) {
						  throw e.getTargetException();
					  }
					  models.forEach((Consumer<NotificationModel>) model -> {
						  long parts = 0x2857604579adL ^ 0x44d7d7808a18L;
						  model.put(DialogEvents.HANDLERS, (int) (parts >>> 32), registry, (short) (int) (parts << 32 >>> 48), (int) (parts << 48 >>> 48));
					  });
				  } catch (Throwable error) {
					  throw sneakyThrow(error);
				  }
			  }, registryKey);
			  DialogBinder.bind(this, this.connector, binderKey);
		  } catch (Throwable error) {
			  throw sneakyThrow(error);
		  }
		}

	  @Override
	  public void openCurrentLink(long key) {
		  long selectedKey = key ^ 0x3dddcce3d81bL;

		  Context frameworkSettings = Session.getInstance().getContext();
		  String flag = Keys.flag();
		  LicenseInfo selected = get(SELECTED, selectedKey);
		  boolean prerelease = isCurrent(selected);
		  	if(flag != null) {
		  		prerelease = !prerelease;
		  	}
		 String url = frameworkSettings.getLinkUrl(selected, prerelease);
	    BrowserUtil.browse(url);
	  }

	  private boolean isCurrent(@NotNull LicenseInfo version) {
	    return version.equals(this.controller.getCurrent());
	  }

	  private static String decodeString(int indexKey, int seedKey, int code) {
		    int index = (indexKey ^ code ^ 0xffffbcf5) & 0xffff;
		    if(stringCache[index] == null) {
		      char[] chars = stringTable[index].toCharArray();
		      // per-string seed picked by the first character
		      int codeseed = new int[] {
		          149, 36, 87, 200, 38, 191, 147, 236, 126, 132, 204, 83, 150, 27, 8, 145,
		          22, 116, 239, 44, 37, 19, 152, 98, 219, 247, 114, 104, 41, 96, 164, 54,
		          243, 213, 223, 25, 59, 178, 55, 88, 163, 184, 138, 91, 177, 108, 137, 141,
		          103, 238, 187, 170, 230, 224, 53, 218, 222, 34, 93, 15, 231, 217, 109, 24,
		          6, 192, 153, 28, 254, 157, 169, 175, 58, 253, 146, 66, 17, 202, 172, 249,
		          95, 30, 7, 90, 179, 86, 235, 215, 115, 214, 210, 106, 176, 42, 209, 186,
		          135, 32, 237, 75, 64, 94, 76, 117, 82, 156, 251, 111, 161, 60, 89, 183,
		          139, 128, 207, 212, 166, 20, 244, 62, 97, 112, 102, 81, 14, 23, 16, 245,
		          233, 144, 11, 92, 74, 197, 159, 52, 205, 160, 190, 29, 173, 242, 121, 79,
		          189, 31, 10, 56, 80, 240, 39, 49, 148, 68, 72, 246, 198, 133, 188, 85,
		          78, 228, 134, 216, 61, 1, 84, 203, 241, 129, 122, 185, 35, 9, 70, 155,
		          12, 162, 4, 99, 40, 3, 67, 250, 26, 33, 142, 201, 248, 220, 226, 225,
		          227, 171, 255, 125, 107, 151, 119, 77, 208, 127, 234, 48, 124, 229, 73, 118,
		          136, 168, 43, 13, 194, 18, 206, 2, 50, 47, 105, 21, 65, 199, 130, 51,
		          196, 5, 140, 181, 221, 165, 110, 167, 232, 193, 195, 180, 123, 211, 100, 158,
		          63, 143, 120, 46, 113, 182, 131, 0, 252, 69, 174, 45, 71, 101, 57, 154}[(chars[0]) & 0xff];
		      int mixed = seedKey ^ code;
		      int codeA = (mixed & 0xff) - codeseed;
		      if(codeA < 0) codeA += 256;
		      int codeB = ((mixed & 0xffff) >>> 8) - codeseed;
		      if(codeB < 0) codeB += 256;
		      for(int i=0; i<chars.length; i++) {
		        if (i%2 == 0) {
		          chars[i] = (char) (chars[i] ^ codeA);
		          codeA = ((codeA >>> 3 | codeA << 5) ^ chars[i]) & 0xff;
		        } else {
		          chars[i] = (char) (chars[i] ^ codeB);
		          codeB = ((codeB >>> 3 | codeB << 5) ^ chars[i]) & 0xff;
		        }
		      }
		      stringCache[index] = new String(chars).intern();
		    }
		    return stringCache[index];
		  }

	  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
