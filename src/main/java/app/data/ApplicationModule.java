package app.data;

import android.app.Application;

/**
 * Supplies the Application object taken from the holder.
 */
public abstract class ApplicationModule implements ve.c_2 {
    public static Application provideApplication(te.a_2 holder) {
        Application app = wb.m_2.c(holder.a);
        // Called with the application before it is returned.
        v4.h_2.d(app);
        return app;
    }
}
