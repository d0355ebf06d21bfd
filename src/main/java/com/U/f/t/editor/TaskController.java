package com.U.f.t.editor;

import com.plugin.common.model.Asset;
import com.plugin.core.task.AssetListener;
import com.plugin.core.task.TaskItem;
import com.plugin.core.task.TaskScope;
import com.plugin.core.task.TaskStatus;
import com.plugin.core.task.util.StatusUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaskController
{
   @NotNull private final Collection<TaskItem<?>> items;

   @NotNull private final TaskScope scope;
   @Nullable private volatile TaskItem<?> current;
   final Module module;

   TaskController(@NotNull Module module, TaskScope scope)
   {
      this.module = module;
      this.scope = scope;
      List<TaskItem<?>> list = List.of(new TicketClient(scope, module), new ProcessState(module, scope), new AssetCache(scope, module),
         new Finalizer(scope));
      if (!scope.getElement().isEnabled())
         list = list.stream().filter(TaskController::isNotTicketClient).toList();
      if (!scope.getElement().isRemote())
         list = list.stream().filter(TaskController::isNotProcessState).toList();
      items = StatusUtil.hasNoItems(scope.getElement()) ? Collections.<TaskItem<?>>emptyList() : list;
   }

   @NotNull
   public TaskStatus getStatus()
   {
      return scope.getElement();
   }

   @NotNull
   public String getName()
   {
      return getStatus().getName();
   }

   @NotNull
   public String getPath()
   {
      return getStatus().getKey();
   }

   @NotNull
   public Date getTimestamp()
   {
      return getScope().getDate();
   }

   @NotNull
   public TaskScope getScope()
   {
      return scope;
   }

   @Nullable
   public Asset getPosition()
   {
      final TaskItem<?> item = getCurrent();
      return item == null ? null : item.getAsset();
   }

   @Nullable
   public TaskItem<?> getCurrent()
   {
      return current;
   }

   public void setCurrent(@Nullable TaskItem<?> current, boolean init)
   {
      final TaskItem<?> prev = this.current;
      this.current = current;

      if (init)
         if (current instanceof AssetListener)
         {
            final Asset asset = current.getAsset();
            try
            {
               ((AssetListener)current).onAssetLoaded(asset);
            }
            catch (AssetException e)
            {
               final String message = e.getMessage() != null ? e.getMessage() : decodeString(-83491590 - -(char) -2757, -83491590 - -(char) -31549, (int) 82678036990002L);
               Module.LOG.error(decodeString(-83491590 - -(char) -2758, -83491590 - -(char) -22813, (int) 82678036990002L) + message, e);
               module.getScope().handle(getStatus(), e);
            }
         }

      // Once the item has been replaced, release what the previous one held.
      if (prev == current) return;

      if (prev instanceof BaseTicketClient)
         ((BaseTicketClient)prev).release();
      else if (prev instanceof AssetCache)
         ((AssetCache)prev).setEntry(null);
      else if (prev instanceof ProcessState)
         ((ProcessState)prev).setState(null);

      else if (prev instanceof Finalizer)
         ((Finalizer)prev).finish(null);
   }

   @NotNull
   public Collection<TaskItem<?>> getItems()
   {
      return items;
   }

   public <T extends TaskItem<?>> T findByType(Class<T> type)
   {
      for (final Iterator<TaskItem<?>> assetsIterator = getItems().iterator(); assetsIterator.hasNext();)
      {
         final TaskItem<?> item = assetsIterator.next();
         if (type.isAssignableFrom(item.getClass()))
            return type.cast(item);
      }
      return null;
   }

   private static boolean isNotProcessState(TaskItem<?> item)
   {
      return !(item instanceof ProcessState);
   }

   private static boolean isNotTicketClient(TaskItem<?> item)
   {
      return !(item instanceof TicketClient);
   }

   // Decodes the encoded string selected by the arguments once and caches the result.
   private static String decodeString(final int param, final int implicitCastParameter, final int key)
   {
      final int finalParam = ((param ^ key) ^ 0x7207) & 65535;

      if (decodedStrings[finalParam] != null)
         return decodedStrings[finalParam];

      final char[] data = encodedStrings[finalParam].toCharArray();

      int byteSecret = 0;

      byteSecret = data[0] & 0xFF;

      switch (byteSecret)
      {
         case 0:
            byteSecret = 27;
            break;
         case 1:
            byteSecret = 41;
            break;
         case 2:
            byteSecret = 28;
            break;
         case 3:
            byteSecret = 52;
            break;
         case 4:
            byteSecret = 38;
            break;
         case 5:
            byteSecret = 184;
            break;
         case 6:
            byteSecret = 244;
            break;
         case 7:
            byteSecret = 42;
            break;
         case 8:
            byteSecret = 205;
            break;
         case 9:
            byteSecret = 13;
            break;
         case 10:
            byteSecret = 99;
            break;
         case 11:
            byteSecret = 46;
            break;
         case 12:
            byteSecret = 247;
            break;
         case 13:
            byteSecret = 24;
            break;
         case 14:
            byteSecret = 2;
            break;
         case 15:
            byteSecret = 218;
            break;
         case 16:
            byteSecret = 238;
            break;
         case 17:
            byteSecret = 209;
            break;
         case 18:
            byteSecret = 72;
            break;
         case 19:
            byteSecret = 94;
            break;
         case 20:
            byteSecret = 44;
            break;
         case 21:
            byteSecret = 140;
            break;
         case 22:
            byteSecret = 83;
            break;
         case 23:
            byteSecret = 16;
            break;
         case 24:
            byteSecret = 7;
            break;
         case 25:
            byteSecret = 210;
            break;
         case 26:
            byteSecret = 204;
            break;
         case 27:
            byteSecret = 222;
            break;
         case 28:
            byteSecret = 234;
            break;
         case 29:
            byteSecret = 126;
            break;
         case 30:
            byteSecret = 60;
            break;
         case 31:
            byteSecret = 23;
            break;
         case 32:
            byteSecret = 171;
            break;
         case 33:
            byteSecret = 9;
            break;
         case 34:
            byteSecret = 5;
            break;
         case 35:
            byteSecret = 32;
            break;
         case 36:
            byteSecret = 147;
            break;
         case 37:
            byteSecret = 112;
            break;
         case 38:
            byteSecret = 154;
            break;
         case 39:
            byteSecret = 25;
            break;
         case 40:
            byteSecret = 182;
            break;
         case 41:
            byteSecret = 129;
            break;
         case 42:
            byteSecret = 18;
            break;
         case 43:
            byteSecret = 242;
            break;
         case 44:
            byteSecret = 61;
            break;
         case 45:
            byteSecret = 248;
            break;
         case 46:
            byteSecret = 195;
            break;
         case 47:
            byteSecret = 139;
            break;
         case 48:
            byteSecret = 169;
            break;
         case 49:
            byteSecret = 113;
            break;
         case 50:
            byteSecret = 167;
            break;
         case 51:
            byteSecret = 138;
            break;
         case 52:
            byteSecret = 37;
            break;
         case 53:
            byteSecret = 43;
            break;
         case 54:
            byteSecret = 232;
            break;
         case 55:
            byteSecret = 189;
            break;
         case 56:
            byteSecret = 170;
            break;
         case 57:
            byteSecret = 245;
            break;
         case 58:
            byteSecret = 161;
            break;
         case 59:
            byteSecret = 29;
            break;
         case 60:
            byteSecret = 246;
            break;
         case 61:
            byteSecret = 134;
            break;
         case 62:
            byteSecret = 131;
            break;
         case 63:
            byteSecret = 122;
            break;
         case 64:
            byteSecret = 185;
            break;
         case 65:
            byteSecret = 36;
            break;
         case 66:
            byteSecret = 45;
            break;
         case 67:
            byteSecret = 237;
            break;
         case 68:
            byteSecret = 175;
            break;
         case 69:
            byteSecret = 127;
            break;
         case 70:
            byteSecret = 0;
            break;
         case 71:
            byteSecret = 124;
            break;
         case 72:
            byteSecret = 164;
            break;
         case 73:
            byteSecret = 10;
            break;
         case 74:
            byteSecret = 217;
            break;
         case 75:
            byteSecret = 216;
            break;
         case 76:
            byteSecret = 250;
            break;
         case 77:
            byteSecret = 57;
            break;
         case 78:
            byteSecret = 78;
            break;
         case 79:
            byteSecret = 35;
            break;
         case 80:
            byteSecret = 111;
            break;
         case 81:
            byteSecret = 207;
            break;
         case 82:
            byteSecret = 62;
            break;
         case 83:
            byteSecret = 192;
            break;
         case 84:
            byteSecret = 84;
            break;
         case 85:
            byteSecret = 56;
            break;
         case 86:
            byteSecret = 11;
            break;
         case 87:
            byteSecret = 92;
            break;
         case 88:
            byteSecret = 168;
            break;
         case 89:
            byteSecret = 123;
            break;
         case 90:
            byteSecret = 96;
            break;
         case 91:
            byteSecret = 109;
            break;
         case 92:
            byteSecret = 223;
            break;
         case 93:
            byteSecret = 64;
            break;
         case 94:
            byteSecret = 93;
            break;
         case 95:
            byteSecret = 162;
            break;
         case 96:
            byteSecret = 251;
            break;
         case 97:
            byteSecret = 243;
            break;
         case 98:
            byteSecret = 107;
            break;
         case 99:
            byteSecret = 191;
            break;
         case 100:
            byteSecret = 157;
            break;
         case 101:
            byteSecret = 230;
            break;
         case 102:
            byteSecret = 198;
            break;
         case 103:
            byteSecret = 48;
            break;
         case 104:
            byteSecret = 95;
            break;
         case 105:
            byteSecret = 89;
            break;
         case 106:
            byteSecret = 199;
            break;
         case 107:
            byteSecret = 59;
            break;
         case 108:
            byteSecret = 22;
            break;
         case 109:
            byteSecret = 87;
            break;
         case 110:
            byteSecret = 225;
            break;
         case 111:
            byteSecret = 227;
            break;
         case 112:
            byteSecret = 231;
            break;
         case 113:
            byteSecret = 91;
            break;
         case 114:
            byteSecret = 33;
            break;
         case 115:
            byteSecret = 26;
            break;
         case 116:
            byteSecret = 160;
            break;
         case 117:
            byteSecret = 110;
            break;
         case 118:
            byteSecret = 181;
            break;
         case 119:
            byteSecret = 86;
            break;
         case 120:
            byteSecret = 50;
            break;
         case 121:
            byteSecret = 128;
            break;
         case 122:
            byteSecret = 200;
            break;
         case 123:
            byteSecret = 206;
            break;
         case 124:
            byteSecret = 180;
            break;
         case 125:
            byteSecret = 100;
            break;
         case 126:
            byteSecret = 197;
            break;
         case 127:
            byteSecret = 117;
            break;
         case 128:
            byteSecret = 179;
            break;
         case 129:
            byteSecret = 215;
            break;
         case 130:
            byteSecret = 54;
            break;
         case 131:
            byteSecret = 153;
            break;
         case 132:
            byteSecret = 135;
            break;
         case 133:
            byteSecret = 119;
            break;
         case 134:
            byteSecret = 143;
            break;
         case 135:
            byteSecret = 253;
            break;
         case 136:
            byteSecret = 221;
            break;
         case 137:
            byteSecret = 163;
            break;
         case 138:
            byteSecret = 34;
            break;
         case 139:
            byteSecret = 71;
            break;
         case 140:
            byteSecret = 202;
            break;
         case 141:
            byteSecret = 4;
            break;
         case 142:
            byteSecret = 40;
            break;
         case 143:
            byteSecret = 108;
            break;
         case 144:
            byteSecret = 151;
            break;
         case 145:
            byteSecret = 20;
            break;
         case 146:
            byteSecret = 51;
            break;
         case 147:
            byteSecret = 188;
            break;
         case 148:
            byteSecret = 76;
            break;
         case 149:
            byteSecret = 166;
            break;
         case 150:
            byteSecret = 214;
            break;
         case 151:
            byteSecret = 249;
            break;
         case 152:
            byteSecret = 252;
            break;
         case 153:
            byteSecret = 125;
            break;
         case 154:
            byteSecret = 240;
            break;
         case 155:
            byteSecret = 178;
            break;
         case 156:
            byteSecret = 142;
            break;
         case 157:
            byteSecret = 70;
            break;
         case 158:
            byteSecret = 183;
            break;
         case 159:
            byteSecret = 85;
            break;
         case 160:
            byteSecret = 8;
            break;
         case 161:
            byteSecret = 190;
            break;
         case 162:
            byteSecret = 152;
            break;
         case 163:
            byteSecret = 146;
            break;
         case 164:
            byteSecret = 254;
            break;
         case 165:
            byteSecret = 3;
            break;
         case 166:
            byteSecret = 149;
            break;
         case 167:
            byteSecret = 194;
            break;
         case 168:
            byteSecret = 159;
            break;
         case 169:
            byteSecret = 193;
            break;
         case 170:
            byteSecret = 228;
            break;
         case 171:
            byteSecret = 55;
            break;
         case 172:
            byteSecret = 177;
            break;
         case 173:
            byteSecret = 67;
            break;
         case 174:
            byteSecret = 186;
            break;
         case 175:
            byteSecret = 101;
            break;
         case 176:
            byteSecret = 130;
            break;
         case 177:
            byteSecret = 14;
            break;
         case 178:
            byteSecret = 141;
            break;
         case 179:
            byteSecret = 176;
            break;
         case 180:
            byteSecret = 133;
            break;
         case 181:
            byteSecret = 233;
            break;
         case 182:
            byteSecret = 241;
            break;
         case 183:
            byteSecret = 19;
            break;
         case 184:
            byteSecret = 156;
            break;
         case 185:
            byteSecret = 75;
            break;
         case 186:
            byteSecret = 229;
            break;
         case 187:
            byteSecret = 224;
            break;
         case 188:
            byteSecret = 53;
            break;
         case 189:
            byteSecret = 82;
            break;
         case 190:
            byteSecret = 212;
            break;
         case 191:
            byteSecret = 74;
            break;
         case 192:
            byteSecret = 213;
            break;
         case 193:
            byteSecret = 66;
            break;
         case 194:
            byteSecret = 6;
            break;
         case 195:
            byteSecret = 203;
            break;
         case 196:
            byteSecret = 68;
            break;
         case 197:
            byteSecret = 226;
            break;
         case 198:
            byteSecret = 1;
            break;
         case 199:
            byteSecret = 39;
            break;
         case 200:
            byteSecret = 255;
            break;
         case 201:
            byteSecret = 116;
            break;
         case 202:
            byteSecret = 173;
            break;
         case 203:
            byteSecret = 58;
            break;
         case 204:
            byteSecret = 114;
            break;
         case 205:
            byteSecret = 15;
            break;
         case 206:
            byteSecret = 219;
            break;
         case 207:
            byteSecret = 145;
            break;
         case 208:
            byteSecret = 69;
            break;
         case 209:
            byteSecret = 235;
            break;
         case 210:
            byteSecret = 49;
            break;
         case 211:
            byteSecret = 115;
            break;
         case 212:
            byteSecret = 88;
            break;
         case 213:
            byteSecret = 103;
            break;
         case 214:
            byteSecret = 174;
            break;
         case 215:
            byteSecret = 81;
            break;
         case 216:
            byteSecret = 65;
            break;
         case 217:
            byteSecret = 208;
            break;
         case 218:
            byteSecret = 132;
            break;
         case 219:
            byteSecret = 196;
            break;
         case 220:
            byteSecret = 106;
            break;
         case 221:
            byteSecret = 73;
            break;
         case 222:
            byteSecret = 98;
            break;
         case 223:
            byteSecret = 104;
            break;
         case 224:
            byteSecret = 21;
            break;
         case 225:
            byteSecret = 17;
            break;
         case 226:
            byteSecret = 118;
            break;
         case 227:
            byteSecret = 239;
            break;
         case 228:
            byteSecret = 136;
            break;
         case 229:
            byteSecret = 144;
            break;
         case 230:
            byteSecret = 97;
            break;
         case 231:
            byteSecret = 172;
            break;
         case 232:
            byteSecret = 150;
            break;
         case 233:
            byteSecret = 63;
            break;
         case 234:
            byteSecret = 31;
            break;
         case 235:
            byteSecret = 201;
            break;
         case 236:
            byteSecret = 137;
            break;
         case 237:
            byteSecret = 30;
            break;
         case 238:
            byteSecret = 12;
            break;
         case 239:
            byteSecret = 220;
            break;
         case 240:
            byteSecret = 120;
            break;
         case 241:
            byteSecret = 47;
            break;
         case 242:
            byteSecret = 102;
            break;
         case 243:
            byteSecret = 155;
            break;
         case 244:
            byteSecret = 105;
            break;
         case 245:
            byteSecret = 79;
            break;
         case 246:
            byteSecret = 77;
            break;
         case 247:
            byteSecret = 80;
            break;
         case 248:
            byteSecret = 165;
            break;
         case 249:
            byteSecret = 148;
            break;
         case 250:
            byteSecret = 90;
            break;
         case 251:
            byteSecret = 211;
            break;
         case 252:
            byteSecret = 121;
            break;
         case 253:
            byteSecret = 187;
            break;
         case 254:
            byteSecret = 236;
            break;
         default:
            byteSecret = 158;
            break;
      }

      int byteX = (key ^ implicitCastParameter) & 0xFF;
      byteX -= byteSecret;
      if (byteX < 0)
         byteX += 256;

      int byteY = ((key ^ implicitCastParameter) & 65535) >>> 8;
      byteY -= byteSecret;
      if (byteY < 0)
         byteY += 256;

      for (int dataIndex = 0; dataIndex < data.length; ++dataIndex)
         if (dataIndex % 2 == 0)
         {
            data[dataIndex] = (char) (data[dataIndex] ^ byteX);
            byteX = (byteX >>> 3 | byteX << 5) & 255;
            byteX ^= data[dataIndex] & 255;
         }
         else
         {
            data[dataIndex] = (char) (data[dataIndex] ^ byteY);
            byteY = (byteY >>> 3 | byteY << 5) & 255;
            byteY ^= data[dataIndex] & 255;
         }

      decodedStrings[finalParam] = new String(data).intern();

      return decodedStrings[finalParam];
   }

   private static final String[] encodedStrings;
   private static final String[] decodedStrings = new String[14];

   // Splits two buffers of length-prefixed words and unmasks each word with the buffer's key
   // combined with a repeating seven-value pattern.
   static
   {
      String buffer = "G\u009eJ";
      int bufferLength = "G\u009eJ".length();
      int wordsRead = 0;
      int wordLength = 3;
      int offset = -1;
      int key = 92;
      boolean lastBuffer = false;

      String encodedStringsTemp[] = new String[14];
      char[] data;

      while (true)
      {
         offset++;
         String word = buffer.substring(offset, offset + wordLength);
         data = word.toCharArray();

         for (int index = 0; index < data.length; ++index)
         {
            int mask;
            switch (index % 7)
            {
               case 0:
                  mask = 108;
                  break;
               case 1:
                  mask = 70;
                  break;
               case 2:
                  mask = 62;
                  break;
               case 3:
                  mask = 60;
                  break;
               case 4:
                  mask = 99;
                  break;
               case 5:
                  mask = 2;
                  break;
               default:
                  mask = 91;
                  break;
            }
            data[index] = (char) (data[index] ^ (key ^ mask));
         }

         encodedStringsTemp[wordsRead++] = new String(data).intern();
         offset += wordLength;

         if (offset < bufferLength)
         {
            wordLength = buffer.charAt(offset);
            continue;
         }

         if (lastBuffer)
         {
            encodedStrings = encodedStringsTemp;
            break;
         }

         buffer = "s\u00a2\u00aa\u0009\u00b0\u001cN4\u0012\u00f8";
         bufferLength = "s\u00a2\u00aa\u0009\u00b0\u001cN4\u0012\u00f8".length();
         wordLength = 10;
         offset = -1;
         key = 33;
         lastBuffer = true;
      }
   }
}
