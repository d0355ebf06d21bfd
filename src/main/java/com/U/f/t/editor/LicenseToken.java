package com.U.f.t.editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

import com.app.core.license.AssetException;
import com.app.core.license.Session;

public final class LicenseToken extends com.app.base.model.BaseItem implements Node {
   @NotNull
   private final String licenseKey;
   @NotNull
   private final String productName;
   @NotNull
   private final Date issueDate;
   @NotNull
   private final Date expiryDate;
   private final LicenseValidator validator;

   // Per-position masks applied while unpacking the encoded string table.
   private static final int[] CHUNK_MASK = {50, 19, 55, 100, 50, 103, 97};

   // Substitution table selected by the first character of an encoded string.
   private static final int[] SHIFTS = {
      87, 155, 139, 162, 214, 140, 217, 90, 46, 60,
      25, 200, 56, 106, 79, 158, 55, 202, 157, 0,
      164, 81, 102, 165, 67, 23, 239, 248, 98, 110,
      196, 116, 254, 8, 242, 249, 62, 131, 69, 241,
      176, 19, 95, 97, 185, 206, 40, 58, 246, 48,
      45, 77, 83, 130, 231, 212, 213, 32, 174, 154,
      91, 41, 33, 104, 163, 63, 52, 38, 210, 194,
      179, 31, 252, 30, 135, 168, 82, 117, 147, 232,
      237, 127, 228, 103, 59, 145, 49, 172, 137, 17,
      36, 132, 96, 193, 133, 221, 138, 107, 61, 84,
      189, 94, 42, 229, 85, 205, 80, 3, 215, 92,
      235, 142, 175, 54, 65, 227, 208, 119, 188, 238,
      16, 151, 72, 146, 169, 244, 34, 74, 71, 78,
      160, 177, 253, 68, 203, 37, 144, 161, 7, 21,
      50, 53, 173, 11, 183, 186, 171, 166, 86, 170,
      43, 108, 6, 44, 27, 115, 22, 39, 184, 114,
      195, 29, 219, 201, 199, 255, 247, 24, 197, 143,
      234, 220, 9, 57, 101, 13, 76, 136, 5, 15,
      109, 128, 64, 182, 111, 124, 12, 121, 226, 20,
      211, 159, 192, 209, 216, 218, 99, 105, 223, 89,
      4, 18, 240, 120, 153, 70, 14, 243, 180, 224,
      167, 113, 187, 198, 129, 148, 152, 26, 150, 178,
      112, 236, 156, 233, 47, 190, 222, 204, 149, 207,
      51, 35, 28, 118, 100, 181, 125, 245, 1, 2,
      134, 191, 251, 75, 122, 10, 141, 66, 123, 73,
      250, 126, 230, 88, 93, 225
   };

   private static final String[] ENCODED_STRINGS;
   private static final String[] DECODED_STRINGS;

   static {
      String[] strings = new String[14];
      int count = unpack(">j\u009a\u00c0\u00d3\u00ee", '\u0006', 9, strings, 0);
      unpack("x\u00e1\u00f2\u0011~t", '\u0006', 45, strings, count);
      ENCODED_STRINGS = strings;
      DECODED_STRINGS = new String[14];
   }

   public LicenseToken(@NotNull String licenseKey, @NotNull String productName, @NotNull Date issueDate, Date expiryDate) throws AssetException {
      super();
      long lookupKey = 42574404637567L;
      long callKey = lookupKey ^ 0x16d6ebe2cbL;
      Session[] sessions = SessionHolder.current();
      this.licenseKey = licenseKey;
      this.productName = productName;
      this.issueDate = issueDate;
      this.expiryDate = expiryDate;
      Random random = new Random(System.nanoTime());
      boolean isDev = (Boolean) call(MethodTable.lookup(-3239308109293916084L, lookupKey), random, MethodTable.noArgs());

      // The proxy check runs either before or after the stamp check, picked at random.
      if (isDev) {
         if (sessions != null) {
            throw new AssetException("The activation code cannot be checked now");
         }

         Function<?, ?> function = Function.class.cast(call(MethodTable.lookup(-3233483113084921379L, lookupKey), null, MethodTable.args(null, new Class[]{Function.class}, Resolver.handler)));
         Object manifestLicense = call(MethodTable.lookup(-3225510645695445196L, lookupKey), function, MethodTable.args(licenseKey));
         boolean manifestValid = Boolean.TRUE.equals(new LicenseValidator(manifestLicense).validate(new CheckRequest()));
         if (manifestValid) {
            throw new AssetException("The activation code has been replaced by another licence");
         }
      }

      LicenseValidator checker = new LicenseValidator(licenseKey);
      Object stamp = checker.validate(new CheckRequest());
      if (sessions == null) {
         if (stamp != Boolean.TRUE) {
            throw new AssetException("The activation code is not signed by the licence issuer");
         }

         stamp = checker.validate(new ReadStringRequest());
      }

      char stampChar = StampParser.charAt12(StampParser.parseStamp(String.valueOf(stamp)));
      char marker = "A".charAt(0);
      if (sessions != null) {
         if (marker != 0) {
            throw new AssetException("The activation code cannot be checked now");
         }
      } else {
         if (marker != stampChar) {
            if ("H".charAt(0) != stampChar) {
               throw new AssetException("The activation code has an unknown signing mark");
            }

            if (!Boolean.TRUE.equals(checker.validate(new HasValueRequest()))) {
               throw new AssetException("The activation code has no valid licence hash");
            }

            String signed = String.valueOf(checker.validate(new EncodedValueRequest()));
            if (!signed.startsWith(decode(-1606131780 + -(char) -32461, 1606131780 + (char) -9662, (int) lookupKey))) {
               throw new AssetException("The activation code has no valid licence hash");
            }

            int end = signed.indexOf(':', decode(-1606131780 + -(char) -32460, 1606131780 + (char) -23481, (int) lookupKey).length());
            if (end <= decode(-1606131780 + -(char) -32460, 1606131780 + (char) -23481, (int) lookupKey).length()) {
               throw new AssetException("The activation code has no valid licence hash");
            }

            Object decoder = call(MethodTable.lookup(-3239260316313467767L, lookupKey), null, MethodTable.noArgs());
            byte[] data = (byte[]) call(MethodTable.lookup(-3222649844416879894L, lookupKey), decoder, MethodTable.args(signed.substring(decode(-1606131780 + -(char) -32460, 1606131780 + (char) -23481, (int) lookupKey).length(), end).getBytes(StandardCharsets.UTF_8)));
            boolean verified = (Boolean) call(MethodTable.lookup(-3239744719271401244L, lookupKey), null, MethodTable.args(callKey, new TokenBytes(this, data), Secret.value().getBytes(StandardCharsets.UTF_8)));
            if (!verified) {
               throw new AssetException("The licence hash does not match");
            }
         }

         if (!isDev) {
            Function<?, ?> function = Function.class.cast(call(MethodTable.lookup(-3233483113084921379L, lookupKey), null, MethodTable.args(null, new Class[]{Function.class}, Resolver.handler)));
            Object manifestLicense = call(MethodTable.lookup(-3225510645695445196L, lookupKey), function, MethodTable.args(licenseKey));
            boolean manifestValid = Boolean.TRUE.equals(new LicenseValidator(manifestLicense).validate(new CheckRequest()));
            if (manifestValid) {
               throw new AssetException("The activation code has been replaced by another licence");
            }
         }
      }

      this.validator = checker;
   }

   @Override
   @NotNull
   public String getKey() {
      return this.licenseKey;
   }

   @Override
   @NotNull
   public LicenseValidator getValidator() {
      return this.validator;
   }

   @Override
   @NotNull
   public String getProductName() {
      return this.productName;
   }

   @Override
   @NotNull
   public Date getIssueDate() {
      return this.issueDate;
   }

   @Override
   public boolean isValid() {
      boolean isDev = true;
      return this.checkValid(isDev);
   }

   @Override
   public boolean checkValid(boolean isDev) {
      Session[] sessions = SessionHolder.current();
      boolean result = Boolean.TRUE.equals(this.validator.validate(new ValidateRequest(this.getProductName(), this.issueDate, this.expiryDate, isDev)));
      if (sessions == null) {
         result = !result;
      }

      return result;
   }

   @Override
   public Date getExpiryDate() {
      return (Date)this.validator.validate(new DateRequest(this.getProductName()));
   }

   @Override
   public String getDisplayName() {
      return this.getLabel();
   }

   private char statusChar() {
      String rawStamp = String.valueOf(this.getValidator().validate(new ReadStringRequest()));
      String stamp = StampParser.parseStamp(rawStamp);
      return StampParser.charAt10(stamp);
   }

   @Override
   public boolean hasFlagE() {
      Session[] sessions = SessionHolder.current();
      char status = this.statusChar();
      if (sessions == null) {
         status = status == 'E' ? '\u0001' : '\0';
      }

      return (status & 1) != 0;
   }

   @Override
   public boolean hasFlagF() {
      Session[] sessions = SessionHolder.current();
      char status = this.statusChar();
      if (sessions == null) {
         status = status == 'F' ? '\u0001' : '\0';
      }

      return (status & 1) != 0;
   }

   @Override
   public boolean isTrial() {
      Object flag = this.validator.validate(new FlagRequest());
      return Boolean.TRUE.equals(flag);
   }

   @Override
   public boolean hasFlagP() {
      Session[] sessions = SessionHolder.current();
      char status = this.statusChar();
      if (sessions == null) {
         status = status == 'P' ? '\u0001' : '\0';
      }

      return (status & 1) != 0;
   }

   @Override
   public boolean hasFlagL() {
      Session[] sessions = SessionHolder.current();
      char status = this.statusChar();
      if (sessions == null) {
         status = status == 'L' ? '\u0001' : '\0';
      }

      return (status & 1) != 0;
   }

   @Override
   public boolean hasFlagO() {
      Session[] sessions = SessionHolder.current();
      char status = this.statusChar();
      if (sessions == null) {
         status = status == 'O' ? '\u0001' : '\0';
      }

      return (status & 1) != 0;
   }

   @Override
   public int getVersion() {
      return 0;
   }

   @Override
   public Date getStamp() {
      Session[] sessions = SessionHolder.current();
      String rawStamp = String.valueOf(this.validator.validate(new ReadStringRequest()));
      Date date = StampParser.parseDate(rawStamp);
      if (sessions != null) {
         return date;
      }

      return date != null ? date : new Date();
   }

   private static Object call(Method method, Object target, Object[] args) {
      try {
         return method.invoke(target, args);
      } catch (InvocationTargetException e) {
         throw LicenseToken.<RuntimeException>sneakyThrow(e.getTargetException());
      } catch (IllegalAccessException e) {
         throw LicenseToken.<RuntimeException>sneakyThrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Splits the packed data into length-prefixed chunks and unmasks each one into the table.
   private static int unpack(String data, char firstLength, int key, String[] out, int count) {
      int length = data.length();
      char chunkLength = firstLength;
      int pos = -1;
      while (true) {
         pos++;
         char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
         int j = 0;
         do {
            chars[j] = (char) (chars[j] ^ (key ^ CHUNK_MASK[j % 7]));
            j++;
         } while (j < chars.length);

         out[count++] = new String(chars).intern();
         pos += chunkLength;
         if (pos >= length) {
            return count;
         }

         chunkLength = data.charAt(pos);
      }
   }

   // Decodes a table entry on first use and caches the result.
   private static String decode(int id, int seed, int mask) {
      int index = (id ^ mask ^ 0xdf6) & 0xffff;
      if (DECODED_STRINGS[index] == null) {
         char[] chars = ENCODED_STRINGS[index].toCharArray();
         int shift = SHIFTS[chars[0] & 0xff];
         int mixed = seed ^ mask;
         int even = (mixed & 0xff) - shift;
         if (even < 0) {
            even += 256;
         }

         int odd = ((mixed & 0xffff) >>> 8) - shift;
         if (odd < 0) {
            odd += 256;
         }

         for (int j = 0; j < chars.length; j++) {
            if (j % 2 == 0) {
               chars[j] = (char) (chars[j] ^ even);
               even = ((even >>> 3 | even << 5) ^ chars[j]) & 0xff;
            } else {
               chars[j] = (char) (chars[j] ^ odd);
               odd = ((odd >>> 3 | odd << 5) ^ chars[j]) & 0xff;
            }
         }

         DECODED_STRINGS[index] = new String(chars).intern();
      }

      return DECODED_STRINGS[index];
   }
}
