/*
 * Stand-in for an applet viewer, which no longer ships with the JDK: it does the host's part and
 * no more. It creates the applet named by its argument, calls init() then start(), and shows it
 * in a window of the applet's size; closing the window ends the program. Run it against the built
 * classes: java -cp target/classes stubs/AppletViewer.java tourism.MainApplet
 */
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletViewer {

    public static void main(String[] args) throws Exception {
        JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame(args[0]);
                // Closing exits at once without calling stop() or destroy(), whereas the JDK's
                // appletviewer calls both before closing.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(applet);
                applet.init();
                applet.start();
                applet.setPreferredSize(applet.getSize());
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
