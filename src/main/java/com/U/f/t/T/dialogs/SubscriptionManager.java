package com.U.f.t.T.dialogs;

import com.account.license.data.AssetBase;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.login.ui.AuthState;
import com.login.ui.Connector;
import com.app.plugin.core.statistics.Event;
import com.U.f.t.dialogs.Controller;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.dialogs.LicenseActions;
import com.U.f.t.dialogs.LicenseChecker;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

import org.jetbrains.annotations.NotNull;

public class SubscriptionManager extends SubscriptionBase implements Property {

	private final boolean isSameUser;
	private final boolean isLicensed;

	@NotNull
	private final Executor executor;

	@NotNull
	private LicenseActions service;

	@NotNull
	private final ApplicationInfoEx appInfo;

	private final Map<String, Boolean> flags = new LinkedHashMap<>();

	private final List<SubscriptionItem> items;

	private final boolean disabled;

	//region Constructors

	SubscriptionManager(@NotNull long key, @NotNull LicenseInfo license, @NotNull Controller controller, @NotNull Connector connector, @NotNull Executor executor, @NotNull ApplicationInfoEx appInfo, @NotNull DialogAlignment alignment) {
		super(license, (int)((key ^ 0x580c07d87ac9L) >>> 32), controller, (short)(((key ^ 0x580c07d87ac9L) << 32) >>> 48), (int)(((key ^ 0x580c07d87ac9L) << 48) >>> 48), connector, alignment);
		// Each derived key is split into int/short/int parts for the keyed calls below
		long itemsKey = key ^ 0x5dde5324f873L;
		long checkKey = key ^ 0x290b72bfd1e1L;
		long initKey = key ^ 0x1b6e8e95618aL;

		this.isSameUser = license.equals(controller.getLicenseType());
		this.isLicensed = controller.isLicensedFor(license);

		this.executor = executor;
		this.service = new LicenseActions(connector, controller, license);
		this.appInfo = appInfo;
		this.items = buildItems((int)(itemsKey >>> 32), (short)((itemsKey << 32) >>> 48), license, controller, (int)((itemsKey << 48) >>> 48));

		this.items.forEach(item -> this.flags.put(item.getName(), false));

		this.disabled = LicenseChecker.isLicenseRequired(license, (int)(checkKey >>> 32), (short)((checkKey << 32) >>> 48), controller, (int)((checkKey << 48) >>> 48));

		initialize(initKey);
	}

	public SubscriptionManager(@NotNull LicenseInfo license, @NotNull int keyHigh, @NotNull Controller controller, @NotNull short keyMid, @NotNull int keyLow, @NotNull Connector connector, @NotNull Executor executor, @NotNull DialogAlignment alignment) {
		this(((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x671a9899238aL, license, controller, connector, executor, defaultAppInfo(), alignment);
	}

	//endregion

	//region Initialization

	private void initialize(long key) {
		long propertyKey = key ^ 0x35d024b36deL;
		int high = (int)(propertyKey >>> 32);
		int mid = (int)((propertyKey << 32) >>> 48);
		int low = (int)((propertyKey << 48) >>> 48);

		setProperty(itemsProperty, high, List.copyOf(items), (short) mid, low);
		setProperty(countProperty, high, isSameUser ? Integer.valueOf(30) : null, (short) mid, low);
		setProperty(enabledProperty, high, Boolean.valueOf(isSameUser || isLicensed), (short) mid, low);
	}

	//endregion

	//region Property Overrides

	@Override
	public CompletionStage<Void> refreshStatus() {
		long key = 43329992955190L;
		long accountStateKey = key ^ 0x5c32ddcdaca0L;
		long loadingKey = key ^ 0x4be83b136683L;
		int loadingHigh = (int)(loadingKey >>> 32);
		short loadingMid = (short)((loadingKey << 32) >>> 48);
		int loadingLow = (int)((loadingKey << 48) >>> 48);
		long purchaseKey = key ^ 0x5ac1373a007cL;
		long trialKey = key ^ 0x5b4626eef971L;
		int trialHigh = (int)(trialKey >>> 32);
		int trialMid = (int)((trialKey << 32) >>> 48);
		int trialLow = (int)((trialKey << 48) >>> 48);

		AccountState accountState = (AccountState) findComponent(ACCOUNT_STATE, accountStateKey);
		if (accountState.isBusy()) {
			String msg = decrypt(-1932102870 - -29869, 1932102870 - 22196, (int)key);
			LOG.error(msg);
			throw new IllegalStateException(msg);
		}

		List<String> loadedKeys = flags.entrySet().stream().filter(Map.Entry::getValue).map(Map.Entry::getKey).toList();

		setProperty(StatusKeys.STATE, loadingHigh, FormFactory.loading(), loadingMid, loadingLow);
		boolean loggedOut = accountState.getAuthState() == AuthState.LOGGED_OUT;

		CompletableFuture future;
		synchronized (lock) {
			CompletableFuture activation = loggedOut ? service.purchaseAsync(purchaseKey) : service.runTrial(trialHigh, (short) trialMid, loadedKeys, trialLow);
			future = activation.handleAsync((BiFunction<AssetBase, Throwable, Void>) (permit, e) -> {
				long seed = 11444023498698L;
				long eventKey = seed ^ 0x1b62f6286216L;
				long stateKey = seed ^ 0x66e83331647fL;
				int stateHigh = (int)(stateKey >>> 32);
				int stateMid = (int)((stateKey << 32) >>> 48);
				int stateLow = (int)((stateKey << 48) >>> 48);
				long errorKey = seed ^ 0x11f9c9d3211L;
				long failureKey = seed ^ 0x73c8b9921656L;
				int failureHigh = (int)(failureKey >>> 32);
				int failureMid = (int)((failureKey << 32) >>> 48);
				int failureLow = (int)((failureKey << 48) >>> 48);

				if (e != null) {
					setProperty(StatusKeys.STATE, stateHigh, FormFactory.of((Object) null), (short) stateMid, stateLow);
					setProperty(StatusKeys.ERROR, stateHigh, ErrorFactory.of(failureHigh, (short) failureMid, failureLow, e), (short) stateMid, stateLow);
					return null;
				}

				trackEvent(loggedOut ? Event.AnonymousTrial : Event.JBA, eventKey);
				setProperty(StatusKeys.STATE, stateHigh, FormFactory.of(permit), (short) stateMid, stateLow);
				updateProperty(errorKey, StatusKeys.ERROR, null);
				return null;
			}, executor);
		}
		return future;
	}

	@Override
	public void setFlag(long key, String name, boolean value) {
		flags.put(name, value);
	}

	@Override
	public boolean isFlagSet(long key, String name) {
		return Boolean.TRUE.equals(flags.get(name));
	}

	@Override
	public boolean isDisabled() {
		return this.disabled;
	}

	//endregion

	//region Private

	@NotNull
	private List buildItems(@NotNull int keyHigh, @NotNull short keyMid, @NotNull LicenseInfo license, @NotNull Controller controller, int keyLow) {
		long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;

		SubscriptionItem item1 = new SubscriptionItem(decrypt(1748998080 - 26958, 1748998080 - 21719, (int) key), MessageFormatter.format(decrypt(1748998080 - 26959, -1748998080 - -10872, (int) key), controller.getDisplayName(license)));
		SubscriptionItem item2 = new SubscriptionItem(decrypt(1748998080 - 26960, 1748998080 - 19695, (int) key), MessageFormatter.format(decrypt(1748998080 - 26953, -1748998080 - -(char) -28205, (int) key), new Object[0]));

		if (!isSameUser) {
			if (!isLicensed) {
				return List.of();
			}

			return List.of(item1, item2);
		}

		if (appInfo.getSubscriptionFormId() == null) {
			return List.of();
		}

		List items = new ArrayList<>();

		if (appInfo.areSubscriptionTipsAvailable()) {
			items.add(item1);
		}

		items.add(item2);

		return items;
	}

	private static ApplicationInfoEx defaultAppInfo() {
		ApplicationInfo info = null;
		if (ApplicationManager.getApplication() != null) {
			info = ApplicationInfo.getInstance();
		}

		if (info == null) {
			info = ApplicationInfoImpl.getShadowInstance();
		}

		return (ApplicationInfoEx) info;
	}

	private static final String[] encryptedStrings;
	private static final String[] stringCache;
	private static final Logger LOG;

	static {
		// Unscrambles the packed string table read by decrypt
		String[] decoded = new String[21];
		int count = 0;
		String blob = "G\u00ad\u00a6\u00bf\u0098\u00f4)\u00fe\u0097\u00c6\u0012\u00bf\u008f\u00b3\u008d0l\u0093\u00c9aIB\u00b1\u00c9\u00ef\u00f5x)N\u00aa\u009b9\u0014\u008b\u00da\u001b\u00954\u0097\u0000D\u00dc\u00a0\u001f~\u00e9\u0096/U\u00b8J\u008f\u0084P\u00b5=z\u00b8\u0018\u00c0\u00a6R{\u000b\u00ea((I\u00fcE\u0001\u0089D?N\u0004$\u00fd\u00fb\u00c7\u0019U\u00eb\u00dd\u0013>\u009c\u0015\u00a0\u00d0\u007f*\u00a3L\u000f\u00efe8\u00f4v\u00f0v\u00c9\u0084F\u00e8";
		int blobLength = blob.length();
		char partLength = '\u004b';
		int pos = -1;
		int blobKey = 62;
		boolean lastBlob = false;

		while (true) {
			pos++;
			char[] chars = blob.substring(pos, pos + partLength).toCharArray();
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 58;
						break;
					case 1:
						mask = 93;
						break;
					case 2:
						mask = 75;
						break;
					case 3:
						mask = 29;
						break;
					case 4:
						mask = 116;
						break;
					case 5:
						mask = 30;
						break;
					default:
						mask = 99;
						break;
				}
				chars[i] ^= blobKey ^ mask;
				i++;
			} while (i < chars.length);
			decoded[count++] = new String(chars).intern();

			pos += partLength;
			if (pos < blobLength) {
				partLength = blob.charAt(pos);
				continue;
			}

			if (lastBlob) {
				break;
			}

			blob = "\u00b9\u00f1\u00f7\r\u00c9J\u00a6O\u00ac\u00d5*\u00c0\u0019\u008b7\u00df%v\u00ab\u0098\u001d\u00cfe\u0007F,+8\u0098\u008e\u008f\u009a>Bw*\u00eb\u0094";
			blobLength = blob.length();
			partLength = '\u000c';
			pos = -1;
			blobKey = 30;
			lastBlob = true;
		}

		encryptedStrings = decoded;
		stringCache = new String[21];
		LOG = Logger.getInstance(SubscriptionManager.class);
	}

	private static String decrypt(int id, int seed, int key)
	{
		int index = (id ^ key ^ 0x72e1)&0xffff;
		String cached = stringCache[index];

		if (cached == null)
		{
			char[] chars = encryptedStrings[index].toCharArray();
			int shift = 63;

			switch (chars[0] & 0xff)
			{
				case 0:
					shift = 55;
					break;
				case 1:
					shift = 65;
					break;
				case 2:
					shift = 183;
					break;
				case 3:
					shift = 24;
					break;
				case 4:
					shift = 222;
					break;
				case 5:
					shift = 246;
					break;
				case 6:
					shift = 101;
					break;
				case 7:
					shift = 142;
					break;
				case 8:
					shift = 17;
					break;
				case 9:
					shift = 158;
					break;
				case 10:
					shift = 49;
					break;
				case 11:
					shift = 122;
					break;
				case 12:
					shift = 164;
					break;
				case 13:
					shift = 85;
					break;
				case 14:
					shift = 231;
					break;
				case 15:
					shift = 96;
					break;
				case 16:
					shift = 9;
					break;
				case 17:
					shift = 170;
					break;
				case 18:
					shift = 7;
					break;
				case 19:
					shift = 119;
					break;
				case 20:
					shift = 130;
					break;
				case 21:
					shift = 199;
					break;
				case 22:
					shift = 149;
					break;
				case 23:
					shift = 75;
					break;
				case 24:
					shift = 133;
					break;
				case 25:
					shift = 104;
					break;
				case 26:
					shift = 155;
					break;
				case 27:
					shift = 205;
					break;
				case 28:
					shift = 56;
					break;
				case 29:
					shift = 40;
					break;
				case 30:
					shift = 227;
					break;
				case 31:
					shift = 5;
					break;
				case 32:
					shift = 39;
					break;
				case 33:
					shift = 2;
					break;
				case 34:
					shift = 194;
					break;
				case 35:
					shift = 223;
					break;
				case 36:
					shift = 201;
					break;
				case 37:
					shift = 52;
					break;
				case 38:
					shift = 82;
					break;
				case 39:
					shift = 6;
					break;
				case 40:
					shift = 59;
					break;
				case 41:
					shift = 106;
					break;
				case 42:
					shift = 213;
					break;
				case 43:
					shift = 145;
					break;
				case 44:
					shift = 19;
					break;
				case 45:
					shift = 13;
					break;
				case 46:
					shift = 212;
					break;
				case 47:
					shift = 204;
					break;
				case 48:
					shift = 172;
					break;
				case 49:
					shift = 22;
					break;
				case 50:
					shift = 54;
					break;
				case 51:
					shift = 12;
					break;
				case 52:
					shift = 1;
					break;
				case 53:
					shift = 107;
					break;
				case 54:
					shift = 241;
					break;
				case 55:
					shift = 102;
					break;
				case 56:
					shift = 18;
					break;
				case 57:
					shift = 98;
					break;
				case 58:
					shift = 126;
					break;
				case 59:
					shift = 191;
					break;
				case 60:
					shift = 23;
					break;
				case 61:
					shift = 207;
					break;
				case 62:
					shift = 120;
					break;
				case 63:
					shift = 8;
					break;
				case 64:
					shift = 30;
					break;
				case 65:
					shift = 174;
					break;
				case 66:
					shift = 214;
					break;
				case 67:
					shift = 253;
					break;
				case 68:
					shift = 94;
					break;
				case 69:
					shift = 140;
					break;
				case 70:
					shift = 83;
					break;
				case 71:
					shift = 66;
					break;
				case 72:
					shift = 181;
					break;
				case 73:
					shift = 116;
					break;
				case 74:
					shift = 224;
					break;
				case 75:
					shift = 225;
					break;
				case 76:
					shift = 71;
					break;
				case 77:
					shift = 136;
					break;
				case 78:
					shift = 21;
					break;
				case 79:
					shift = 87;
					break;
				case 80:
					shift = 196;
					break;
				case 81:
					shift = 237;
					break;
				case 82:
					shift = 97;
					break;
				case 83:
					shift = 110;
					break;
				case 84:
					shift = 221;
					break;
				case 85:
					shift = 28;
					break;
				case 86:
					shift = 187;
					break;
				case 87:
					shift = 129;
					break;
				case 88:
					shift = 11;
					break;
				case 89:
					shift = 81;
					break;
				case 90:
					shift = 218;
					break;
				case 91:
					shift = 168;
					break;
				case 92:
					shift = 234;
					break;
				case 93:
					shift = 243;
					break;
				case 94:
					shift = 60;
					break;
				case 95:
					shift = 161;
					break;
				case 96:
					shift = 184;
					break;
				case 97:
					shift = 41;
					break;
				case 98:
					shift = 78;
					break;
				case 99:
					shift = 61;
					break;
				case 100:
					shift = 70;
					break;
				case 101:
					shift = 143;
					break;
				case 102:
					shift = 156;
					break;
				case 103:
					shift = 198;
					break;
				case 104:
					shift = 16;
					break;
				case 105:
					shift = 141;
					break;
				case 106:
					shift = 211;
					break;
				case 107:
					shift = 152;
					break;
				case 108:
					shift = 228;
					break;
				case 109:
					shift = 190;
					break;
				case 110:
					shift = 73;
					break;
				case 111:
					shift = 112;
					break;
				case 112:
					shift = 113;
					break;
				case 113:
					shift = 53;
					break;
				case 114:
					shift = 248;
					break;
				case 115:
					shift = 45;
					break;
				case 116:
					shift = 169;
					break;
				case 117:
					shift = 249;
					break;
				case 118:
					shift = 80;
					break;
				case 119:
					shift = 185;
					break;
				case 120:
					shift = 0;
					break;
				case 121:
					shift = 121;
					break;
				case 122:
					shift = 186;
					break;
				case 123:
					shift = 150;
					break;
				case 124:
					shift = 151;
					break;
				case 125:
					shift = 206;
					break;
				case 126:
					shift = 109;
					break;
				case 127:
					shift = 76;
					break;
				case 128:
					shift = 111;
					break;
				case 129:
					shift = 89;
					break;
				case 130:
					shift = 115;
					break;
				case 131:
					shift = 74;
					break;
				case 132:
					shift = 114;
					break;
				case 133:
					shift = 36;
					break;
				case 134:
					shift = 167;
					break;
				case 135:
					shift = 217;
					break;
				case 136:
					shift = 88;
					break;
				case 137:
					shift = 50;
					break;
				case 138:
					shift = 216;
					break;
				case 139:
					shift = 178;
					break;
				case 140:
					shift = 144;
					break;
				case 141:
					shift = 159;
					break;
				case 142:
					shift = 29;
					break;
				case 143:
					shift = 58;
					break;
				case 144:
					shift = 220;
					break;
				case 145:
					shift = 117;
					break;
				case 146:
					shift = 238;
					break;
				case 147:
					shift = 154;
					break;
				case 148:
					shift = 189;
					break;
				case 149:
					shift = 202;
					break;
				case 150:
					shift = 162;
					break;
				case 151:
					shift = 15;
					break;
				case 152:
					shift = 179;
					break;
				case 153:
					shift = 131;
					break;
				case 154:
					shift = 118;
					break;
				case 155:
					shift = 10;
					break;
				case 156:
					shift = 242;
					break;
				case 157:
					shift = 86;
					break;
				case 158:
					shift = 37;
					break;
				case 159:
					shift = 67;
					break;
				case 160:
					shift = 171;
					break;
				case 161:
					shift = 51;
					break;
				case 162:
					shift = 163;
					break;
				case 163:
					shift = 250;
					break;
				case 164:
					shift = 200;
					break;
				case 165:
					shift = 153;
					break;
				case 166:
					shift = 139;
					break;
				case 167:
					shift = 92;
					break;
				case 168:
					shift = 26;
					break;
				case 169:
					shift = 236;
					break;
				case 170:
					shift = 108;
					break;
				case 171:
					shift = 90;
					break;
				case 172:
					shift = 134;
					break;
				case 173:
					shift = 132;
					break;
				case 174:
					shift = 127;
					break;
				case 175:
					shift = 165;
					break;
				case 176:
					shift = 91;
					break;
				case 177:
					shift = 247;
					break;
				case 178:
					shift = 232;
					break;
				case 179:
					shift = 62;
					break;
				case 180:
					shift = 20;
					break;
				case 181:
					shift = 157;
					break;
				case 182:
					shift = 43;
					break;
				case 183:
					shift = 72;
					break;
				case 184:
					shift = 219;
					break;
				case 185:
					shift = 180;
					break;
				case 186:
					shift = 77;
					break;
				case 187:
					shift = 239;
					break;
				case 188:
					shift = 251;
					break;
				case 189:
					shift = 146;
					break;
				case 190:
					shift = 38;
					break;
				case 191:
					shift = 208;
					break;
				case 192:
					shift = 160;
					break;
				case 193:
					shift = 35;
					break;
				case 194:
					shift = 137;
					break;
				case 195:
					shift = 100;
					break;
				case 196:
					shift = 64;
					break;
				case 197:
					shift = 44;
					break;
				case 198:
					shift = 46;
					break;
				case 199:
					shift = 244;
					break;
				case 200:
					shift = 229;
					break;
				case 201:
					shift = 182;
					break;
				case 202:
					shift = 215;
					break;
				case 203:
					shift = 209;
					break;
				case 204:
					shift = 47;
					break;
				case 205:
					shift = 203;
					break;
				case 206:
					shift = 57;
					break;
				case 207:
					shift = 147;
					break;
				case 208:
					shift = 254;
					break;
				case 209:
					shift = 176;
					break;
				case 210:
					shift = 103;
					break;
				case 211:
					shift = 31;
					break;
				case 212:
					shift = 235;
					break;
				case 213:
					shift = 175;
					break;
				case 214:
					shift = 230;
					break;
				case 215:
					shift = 99;
					break;
				case 216:
					shift = 125;
					break;
				case 217:
					shift = 69;
					break;
				case 218:
					shift = 240;
					break;
				case 219:
					shift = 193;
					break;
				case 220:
					shift = 177;
					break;
				case 221:
					shift = 48;
					break;
				case 222:
					shift = 124;
					break;
				case 223:
					shift = 197;
					break;
				case 224:
					shift = 138;
					break;
				case 225:
					shift = 33;
					break;
				case 226:
					shift = 95;
					break;
				case 227:
					shift = 93;
					break;
				case 228:
					shift = 34;
					break;
				case 229:
					shift = 173;
					break;
				case 230:
					shift = 25;
					break;
				case 231:
					shift = 105;
					break;
				case 232:
					shift = 148;
					break;
				case 233:
					shift = 128;
					break;
				case 234:
					shift = 42;
					break;
				case 235:
					shift = 14;
					break;
				case 236:
					shift = 79;
					break;
				case 237:
					shift = 245;
					break;
				case 238:
					shift = 226;
					break;
				case 239:
					shift = 255;
					break;
				case 240:
					shift = 3;
					break;
				case 241:
					shift = 195;
					break;
				case 242:
					shift = 188;
					break;
				case 243:
					shift = 123;
					break;
				case 244:
					shift = 210;
					break;
				case 245:
					shift = 252;
					break;
				case 246:
					shift = 166;
					break;
				case 247:
					shift = 68;
					break;
				case 248:
					shift = 4;
					break;
				case 249:
					shift = 192;
					break;
				case 250:
					shift = 135;
					break;
				case 251:
					shift = 233;
					break;
				case 252:
					shift = 27;
					break;
				case 253:
					shift = 32;
					break;
				case 254:
					shift = 84;
					break;
			}

			int even;
			int odd;
			for (even = (seed ^ key)&0xff, even -= shift; even < 0; even += 256)
			{
				;
			}
			for (odd = ((seed ^ key)&0xffff)>>>8, odd -= shift; odd < 0; odd += 256)
			{
				;
			}
			for (int i = 0; i < chars.length; ++i)
			{
				switch (i % 2)
				{
					case 0:
						chars[i] ^= even;
						even = ((even >>> 3) | (even << 5))&0xff;
						even ^= chars[i]&0xff;
						break;
					case 1:
						chars[i] ^= odd;
						odd = ((odd >>> 3) | (odd << 5))&0xff;
						odd ^= chars[i]&0xff;
						break;
				}
			}
			stringCache[index] = new String(chars).intern();
		}
		return stringCache[index];
	}
	//endregion
}
