package com.garveza.photooverlays;

import android.graphics.PointF;

public class Vector2D extends PointF
{
    // calculate the angle between two vectors, result in degrees
    public static float angleBetween(Vector2D a, Vector2D b)
    {
        // Normalizes both arguments in place, so the callers' vectors change. Only their direction
        // matters to the result, which lies between -360 and 360 degrees.
        a.normalize(); // convert to unit vector
        b.normalize(); // convert to unit vector
        // angle in radians
        double angleRadians = Math.atan2(b.y, b.x) - Math.atan2(a.y,  a.x);
        // angle in degrees
        return (float) Math.toDegrees(angleRadians);
    }

    // convert to unit vector
    public void normalize()
    {
        // A zero vector gives mag 0 and NaN components.
        float mag = (float) Math.sqrt(x*x + y*y);
        x = x/mag;
        y = y/mag;
    }
}
