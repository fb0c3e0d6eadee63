/*
 * Collects the twelve parts of a Material shape (four corner treatments, four corner sizes and
 * four edge treatments) and turns them into a ShapeAppearanceModel through the library builder.
 * The fields are typed Object and cast only inside buildShapeModel. A value of the wrong kind is
 * therefore accepted when assigned and fails with ClassCastException only when the model is built.
 */
package app.dialog2;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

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
    * Defaults are rounded corner treatments with absolute size 0 and plain EdgeTreatment edges, so
    * a model built straight away has zero-size corners at all four positions.
    */
   public ShapeStateHolder() {
      this.topLeftCorner = new RoundedCornerTreatment();
      this.topRightCorner = new RoundedCornerTreatment();
      this.bottomRightCorner = new RoundedCornerTreatment();
      this.bottomLeftCorner = new RoundedCornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new EdgeTreatment();
      this.rightEdge = new EdgeTreatment();
      this.bottomEdge = new EdgeTreatment();
      this.leftEdge = new EdgeTreatment();
   }

   // Only inspects the corner's type; nothing is changed.
   public static void resetShape(CornerTreatment corner) {
      // A RoundedCornerTreatment returns here, so the cut check runs only for other treatments. A
      // null corner matches neither instanceof and falls through.
      if (corner instanceof RoundedCornerTreatment) {
         ((RoundedCornerTreatment)corner).getClass();
         return;
      }
      if (corner instanceof CutCornerTreatment) {
         ((CutCornerTreatment)corner).getClass();
      }
   }

   /**
    * Copies all twelve fields into a fresh builder on each call, so reassigning a field later
    * affects only models built afterwards. Casting a null field succeeds, so nulls reach the
    * builder setters unchanged.
    */
   public ShapeAppearanceModel buildShapeModel() {
      ShapeAppearanceModel.Builder model = ShapeAppearanceModel.builder();
      model.setTopLeftCorner((CornerTreatment)this.topLeftCorner);
      model.setTopRightCorner((CornerTreatment)this.topRightCorner);
      model.setBottomRightCorner((CornerTreatment)this.bottomRightCorner);
      model.setBottomLeftCorner((CornerTreatment)this.bottomLeftCorner);
      model.setTopLeftCornerSize((CornerSize)this.topLeftCornerSize);
      model.setTopRightCornerSize((CornerSize)this.topRightCornerSize);
      model.setBottomRightCornerSize((CornerSize)this.bottomRightCornerSize);
      model.setBottomLeftCornerSize((CornerSize)this.bottomLeftCornerSize);
      model.setTopEdge((EdgeTreatment)this.topEdge);
      model.setRightEdge((EdgeTreatment)this.rightEdge);
      model.setBottomEdge((EdgeTreatment)this.bottomEdge);
      model.setLeftEdge((EdgeTreatment)this.leftEdge);
      return model.build();
   }

   // Leaves every field unset.
   public ShapeStateHolder(int ignored) {
   }
}
