package com.dorvinor.catchitkorean.resources;

public final class R {

   private R() {
   }

   public static final class color {
      public static final int color_icon = 2131099695;

      private color() {
      }
   }

   public static final class drawable {
      public static final int ic_notification_0_1 = 2131230875;

      private drawable() {
      }
   }

   public static final class integer {
      public static final int google_play_services_version = 2131361800;

      private integer() {
      }
   }

   public static final class mipmap {
      public static final int ic_notification = 2131623940;

      private mipmap() {
      }
   }

   public static final class raw {
      public static final int catch_it = 2131689472;
      public static final int give_and_take = 2131689473;

      private raw() {
      }
   }

   public static final class string {
      public static final int app_name = 2131755047;

      private string() {
      }
   }
}
