package app.dialog2;

public final class ShapeStateHolder {
   public Object topLeftCorner;
   public Object topRightCorner;
   public Object bottomRightCorner;
   public Object bottomLeftCorner;
   public Object topLeftCornerSize;
   public Object topRightCornerSize;
   public Object bottomRightCornerSize;
   public Object bottomLeftCornerSize;
   public Object topEdge;
   public Object rightEdge;
   public Object bottomEdge;
   public Object leftEdge;

   /**
    * Each part gets its own instance, so changing one corner never alters another. Every corner
    * size starts at 0.0F.
    */
   public ShapeStateHolder() {
      this.topLeftCorner = new j2.m_2();
      this.topRightCorner = new j2.m_2();
      this.bottomRightCorner = new j2.m_2();
      this.bottomLeftCorner = new j2.m_2();
      this.topLeftCornerSize = new j2.a_2(0.0F);
      this.topRightCornerSize = new j2.a_2(0.0F);
      this.bottomRightCornerSize = new j2.a_2(0.0F);
      this.bottomLeftCornerSize = new j2.a_2(0.0F);
      this.topEdge = new j2.f_2();
      this.rightEdge = new j2.f_2();
      this.bottomEdge = new j2.f_2();
      this.leftEdge = new j2.f_2();
   }

   // Only inspects the corner's type; nothing is changed.
   public static void resetShape(F1.b_2 corner) {
      if (corner instanceof j2.m_2) {
         ((j2.m_2)corner).getClass();
         return;
      }
      if (corner instanceof j2.e_2) {
         ((j2.e_2)corner).getClass();
      }
   }

   /**
    * Fields are Object, so a wrongly typed value set from outside fails only here, with a
    * ClassCastException. Null fields, as the int constructor leaves them, pass the casts and are
    * copied as null.
    */
   public j2.n_2 buildShapeModel() {
      j2.n_2 model = new j2.n_2(0);
      model.a_3 = (F1.b_2)this.topLeftCorner;
      model.b = (F1.b_2)this.topRightCorner;
      model.c = (F1.b_2)this.bottomRightCorner;
      model.d = (F1.b_2)this.bottomLeftCorner;
      model.e = (j2.d_2)this.topLeftCornerSize;
      model.f = (j2.d_2)this.topRightCornerSize;
      model.g = (j2.d_2)this.bottomRightCornerSize;
      model.h = (j2.d_2)this.bottomLeftCornerSize;
      model.i = (j2.f_2)this.topEdge;
      model.j = (j2.f_2)this.rightEdge;
      model.k = (j2.f_2)this.bottomEdge;
      model.l = (j2.f_2)this.leftEdge;
      return model;
   }

   // Leaves every field unset.
   public ShapeStateHolder(int ignored) {
   }
}
