import java.io.IOException;
import java.net.URL;

/**
 * This shows the HTML page at the given URL. Closing it disposes only this window.
 */
public class HelpWindow extends javax.swing.JFrame
{

    /** Creates new form HelpWindow */
    public HelpWindow(String title, URL page) {
        // Must come first, because HelpEditorPane is created there.
        initComponents();
        setTitle(title);

        try {
            // HTML may load asynchronously, after the constructor returns. If the page cannot be
            // read, the window opens with an empty pane and no message.
            HelpEditorPane.setPage(page);
        } catch (IOException e) {
        }
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        HelpEditorPane = new javax.swing.JEditorPane();

        // Closing disposes only this window; the main frame keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        HelpEditorPane.setEditable(false);
        jScrollPane1.setViewportView(HelpEditorPane);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JEditorPane HelpEditorPane;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
