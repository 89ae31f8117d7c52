/*
 * Lets the user choose between the IP66 and IP20 product menus, and returns to MainActivity on a
 * left-to-right swipe. onCreate builds a GestureDetector with LearnGesture, onTouchEvent feeds it
 * each touch the activity receives, and LearnGesture's onFling checks the swipe direction.
 */
package br.com.lanrevio.dlmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class tipo_produtosActivity extends Activity {
    private GestureDetector gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipo_produtos);

         /*Codigo para reconhecer a Gesture - Inicio*/
        gestureObject = new GestureDetector(this, new LearnGesture());
         /*Codigo para reconhecer a Gesture - Fim*/
    }

    /*Códigos pertencentes ao reconhecimento das gestures*/
    @Override
    public boolean onTouchEvent(MotionEvent event) // this method is to identify touch event
    {
        // The detector sees each event first, but the value returned is still the default one, so
        // gesture handling never changes it.
        gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class LearnGesture extends GestureDetector.SimpleOnGestureListener { // this class handles fling events
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            // Only the horizontal start and end points matter. A fling from x 100 to x 300 goes
            // back, while one from 300 to 100 does nothing.
            if(e2.getX()>e1.getX()) //if it is left to right movement
                    {
                        Intent intent = new Intent(tipo_produtosActivity.this, MainActivity.class);
                        // finish takes this screen off the back stack, so pressing back from
                        // MainActivity does not return here; the intent still starts afterwards.
                        finish();
                        startActivity(intent);
                    }

            // Every fling is reported as handled, including those that trigger nothing.
            return true;

        }
    }

    public void ip66(View view){
        startActivity(new Intent(getApplicationContext(),principalip66Activity.class));
    }
    public void ip20(View view){
        startActivity(new Intent(getApplicationContext(),principalip20Activity.class));
    }
}
