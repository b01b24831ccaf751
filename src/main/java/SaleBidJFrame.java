/*
 * Runs a desktop auction in one window: the user names a sale, sets how many bidders and goods it
 * has, types each bidder's proposal per good into a table, and asks who wins each good. The sale's
 * state lives in nbidders, ngoods and the flat bidders_data array, which save_it writes to a text
 * file named after the title label and dosyadan_oku reads back. At startup, default-Sale.txt names
 * the sale to reopen. Both result buttons find the top proposal per good, let the user break ties
 * through a dialog, lower the other tied values by 0.01 and save before showing their output.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SaleBidJFrame extends javax.swing.JFrame
{

    double[][] prps = new double[500][500];
    /**
     * Number of bidders in the current sale. A value of 0 marks a sale whose counts are not set
     * yet, which ekrana_yaz and the result buttons test before touching bidders_data. It is
     * written by OK, by pressing Enter in the bidders field, by dosyadan_oku and by the two
     * initialize methods.
     */
    int nbidders;
    /**
     * Number of goods per bidder. Together with nbidders it fixes the used part of bidders_data,
     * (1 + ngoods) * nbidders entries, which the loops that walk the whole array use as their
     * bound.
     */
    int ngoods;
    /**
     * bidders_data holds one block of 1+ngoods entries per bidder: a "Bidder m" header followed by
     * that bidder's proposals, kept as text. An empty proposal is stored as "null".
     * With the limits of 10 bidders and 50 goods, at most (1+50)*10 = 510 entries are used, which
     * fits within 1000.
     */
    String[] bidders_data = new String[1000];

    /** Creates new form SaleBidJFrame */
    public SaleBidJFrame() {
        // initComponents has to run first, because baslangic writes into the labels, combo boxes
        // and table that it creates.
        initComponents();
        baslangic();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the form: a header panel with the title and date labels, a tabbed pane with a
        // Main tab for counts and proposals and a Results tab, a footer label, and four menu bars
        // whose items route to shared handlers. Its initial texts and models are replaced later by
        // baslangic, the initialize methods and create_table.
        jPanel1 = new javax.swing.JPanel();
        DateLabel = new javax.swing.JLabel();
        TopTitleLabel = new javax.swing.JLabel();
        TitleLabel1 = new javax.swing.JLabel();
        TitleLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        BottomLabel = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        FileMenu = new javax.swing.JMenu();
        NewMenuItem = new javax.swing.JMenuItem();
        ExitMenuItem = new javax.swing.JMenuItem();
        HelpMenu = new javax.swing.JMenu();
        AboutMenuItem = new javax.swing.JMenuItem();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        NumBiddersTextField = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        NumGoodsTextField = new javax.swing.JTextField();
        OKButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        ProposalTable = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        BiddersComboBox = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        BidderResultComboBox = new javax.swing.JComboBox<>();
        GoodResultComboBox = new javax.swing.JComboBox<>();
        ShowBidderResultButton = new javax.swing.JButton();
        ShowGoodResultButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        ResultsEditorPane = new javax.swing.JEditorPane();
        jScrollPane3 = new javax.swing.JScrollPane();
        LuckyBiddersEditorPane = new javax.swing.JEditorPane();
        jScrollPane4 = new javax.swing.JScrollPane();
        UnluckyGoodsEditorPane = new javax.swing.JEditorPane();
        totvalgoodsLabel = new javax.swing.JLabel();
        totalvalueLabel = new javax.swing.JLabel();
        totnumgoodLabel = new javax.swing.JLabel();
        totalnumbergLabel = new javax.swing.JLabel();
        totnumbidderLabel = new javax.swing.JLabel();
        totalnumberbLabel = new javax.swing.JLabel();
        jMenuBar2 = new javax.swing.JMenuBar();
        FileMenu1 = new javax.swing.JMenu();
        NewMenuItem1 = new javax.swing.JMenuItem();
        ExitMenuItem1 = new javax.swing.JMenuItem();
        HelpMenu1 = new javax.swing.JMenu();
        AboutMenuItem1 = new javax.swing.JMenuItem();
        jMenuBar3 = new javax.swing.JMenuBar();
        FileMenu2 = new javax.swing.JMenu();
        NewMenuItem2 = new javax.swing.JMenuItem();
        ExitMenuItem2 = new javax.swing.JMenuItem();
        HelpMenu2 = new javax.swing.JMenu();
        AboutMenuItem2 = new javax.swing.JMenuItem();
        jMenuBar4 = new javax.swing.JMenuBar();
        FileMenu3 = new javax.swing.JMenu();
        NewMenuItem3 = new javax.swing.JMenuItem();
        OpenMenuItem = new javax.swing.JMenuItem();
        ExitMenuItem3 = new javax.swing.JMenuItem();
        HelpMenu3 = new javax.swing.JMenu();
        HelpDocMenuItem = new javax.swing.JMenuItem();
        AboutMenuItem3 = new javax.swing.JMenuItem();
        jMenu1 = new javax.swing.JMenu();
        BuyFullVersionMenu = new javax.swing.JMenuItem();

        // Closing the window ends the JVM, the same effect as the Exit items.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("SaleBid_trialversion");

        jPanel1.setBackground(new java.awt.Color(204, 255, 204));

        DateLabel.setForeground(new java.awt.Color(255, 51, 0));
        DateLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Initial text; baslangic puts the current date here.
        DateLabel.setText("jLabel5");

        TopTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 10));
        TopTitleLabel.setText("jLabel8");

        TitleLabel1.setText("jLabel9");

        TitleLabel2.setText("jLabel10");

        // Layout uses GroupLayout from the org.jdesktop.layout library rather than
        // javax.swing.GroupLayout, so that library has to be on the class path.
        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(TitleLabel1)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 559, Short.MAX_VALUE)
                        .add(DateLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 124, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(TitleLabel2)
                    .add(TopTitleLabel))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(TopTitleLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(TitleLabel1)
                    .add(DateLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(TitleLabel2)
                .addContainerGap())
        );

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        BottomLabel.setFont(new java.awt.Font("Arial", 2, 11));
        // baslangic or defaultuac overwrites this text at startup.
        BottomLabel.setText("Weicome");

        org.jdesktop.layout.GroupLayout jPanel3Layout = new org.jdesktop.layout.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .add(BottomLabel)
                .addContainerGap(678, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(BottomLabel)
        );

        FileMenu.setText("File");

        NewMenuItem.setText("New");
        // The New items on all four menu bars call the same NewMenuItemActionPerformed, and the
        // Exit items likewise share ExitMenuItemActionPerformed.
        NewMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewMenuItemActionPerformed(evt);
            }
        });
        FileMenu.add(NewMenuItem);

        ExitMenuItem.setText("Exit");
        ExitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitMenuItemActionPerformed(evt);
            }
        });
        FileMenu.add(ExitMenuItem);

        jMenuBar1.add(FileMenu);

        HelpMenu.setText("Help");

        AboutMenuItem.setText("About");
        HelpMenu.add(AboutMenuItem);

        jMenuBar1.add(HelpMenu);

        jLabel1.setText("Number of Bidders:");

        NumBiddersTextField.setPreferredSize(new java.awt.Dimension(64, 19));
        // Once a sale is named, Enter in this field stores the typed count in nbidders at once; OK
        // re-reads it and applies the limits.
        NumBiddersTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NumBiddersTextFieldActionPerformed(evt);
            }
        });

        jLabel2.setText("Number of Goods:");

        NumGoodsTextField.setPreferredSize(new java.awt.Dimension(64, 19));
        NumGoodsTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NumGoodsTextFieldActionPerformed(evt);
            }
        });

        OKButton1.setText("OK");
        // OK turns the two typed counts into a sale: it sizes the combos and table, fills
        // bidders_data with empty proposals and writes the file.
        OKButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKButton1ActionPerformed(evt);
            }
        });

        ProposalTable.setFont(new java.awt.Font("Arial", 1, 12));
        // Initial two-column model with eight empty rows; create_table replaces it with one row
        // per good.
        ProposalTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                "Title 1", "Title 2"
            }
        ));
        // The focus handler is empty, so leaving the table does not store anything.
        ProposalTable.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                ProposalTableFocusLost(evt);
            }
        });
        // Key release is where typed proposals reach bidders_data and the file; see
        // ProposalTableKeyReleased.
        ProposalTable.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                ProposalTableKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(ProposalTable);

        jLabel3.setText("Select bidder to enter its proposals:");

        // form_combobox replaces these four items with "Bidder 1" to "Bidder n" labels.
        BiddersComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        BiddersComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Choosing a bidder redraws the table with that bidder's stored proposals.
                BiddersComboBoxActionPerformed(evt);
            }
        });

        jLabel4.setFont(new java.awt.Font("Arial", 3, 12));
        jLabel4.setText("Note: Trial Version, please enter as follows;");

        jLabel5.setFont(new java.awt.Font("Arial", 3, 12));
        // The caps shown here are the ones check_input_limits enforces.
        jLabel5.setText("                               max. Number of Bidders = 10");

        jLabel6.setFont(new java.awt.Font("Arial", 3, 12));
        jLabel6.setText("                               max. Number of Goods  = 50");

        org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jLabel1)
                            .add(jLabel2))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(NumGoodsTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(NumBiddersTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 99, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(28, 28, 28)
                                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(BiddersComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 131, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                    .add(jLabel3)))
                            .add(OKButton1)))
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(34, 34, 34)
                        .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jLabel5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 265, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 265, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel6, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 265, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .add(77, 77, 77)
                .add(jScrollPane2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 200, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(61, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jScrollPane2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(jLabel1)
                                    .add(NumBiddersTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(jLabel2)
                                    .add(NumGoodsTextField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                                .add(OKButton1))
                            .add(jPanel2Layout.createSequentialGroup()
                                .add(jLabel3)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(BiddersComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                        .add(53, 53, 53)
                        .add(jLabel4)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel5)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jLabel6)))
                .addContainerGap())
        );

        // The Main tab holds the input controls; the Results tab added below holds the result
        // combos, buttons, totals and three read-only text panes.
        jTabbedPane1.addTab("Main", jPanel2);

        BidderResultComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GoodResultComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        ShowBidderResultButton.setText("Show Result");
        ShowBidderResultButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ShowBidderResultButtonActionPerformed(evt);
            }
        });

        ShowGoodResultButton.setText("Show Result");
        ShowGoodResultButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ShowGoodResultButtonActionPerformed(evt);
            }
        });

        // Read-only panes; only the result buttons and the initialize methods write their text.
        ResultsEditorPane.setEditable(false);
        ResultsEditorPane.setText("Please, press Show Result buttons to see the results");
        jScrollPane1.setViewportView(ResultsEditorPane);

        LuckyBiddersEditorPane.setEditable(false);
        LuckyBiddersEditorPane.setText("Lucky Bidders:");
        jScrollPane3.setViewportView(LuckyBiddersEditorPane);

        UnluckyGoodsEditorPane.setEditable(false);
        UnluckyGoodsEditorPane.setText("Unlucky Goods:");
        jScrollPane4.setViewportView(UnluckyGoodsEditorPane);

        totvalgoodsLabel.setFont(new java.awt.Font("Arial", 0, 12));
        totvalgoodsLabel.setText("Total value of goods sold:");

        // Initial text, replaced with the summed top values by the bidder result button and
        // cleared by initialize_new and defaultuac.
        totalvalueLabel.setText("jLabel5");

        totnumgoodLabel.setFont(new java.awt.Font("Arial", 0, 12));
        totnumgoodLabel.setText("Number of goods sold:");

        totalnumbergLabel.setText("jLabel7");

        totnumbidderLabel.setFont(new java.awt.Font("Arial", 0, 12));
        totnumbidderLabel.setText("Number of lucky bidders:");

        totalnumberbLabel.setText("jLabel9");

        org.jdesktop.layout.GroupLayout jPanel5Layout = new org.jdesktop.layout.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(totnumbidderLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(totnumgoodLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ShowBidderResultButton)
                    .add(ShowGoodResultButton)
                    .add(BidderResultComboBox, 0, 102, Short.MAX_VALUE)
                    .add(GoodResultComboBox, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(totvalgoodsLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(totalnumberbLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 56, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(totalnumbergLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
                    .add(totalvalueLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 318, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jScrollPane4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
                    .add(jScrollPane3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel5Layout.createSequentialGroup()
                .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(2, jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE)
                    .add(jScrollPane3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 145, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(jPanel5Layout.createSequentialGroup()
                        .add(154, 154, 154)
                        .add(jScrollPane4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE))
                    .add(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .add(BidderResultComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ShowBidderResultButton)
                        .add(68, 68, 68)
                        .add(GoodResultComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ShowGoodResultButton)
                        .add(26, 26, 26)
                        .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(totvalgoodsLabel)
                            .add(totalvalueLabel))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(totnumgoodLabel)
                            .add(totalnumbergLabel))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(jPanel5Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(totnumbidderLabel)
                            .add(totalnumberbLabel))))
                .addContainerGap())
        );

        jTabbedPane1.addTab("Results", jPanel5);

        FileMenu1.setText("File");

        NewMenuItem1.setText("New");
        NewMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewMenuItemActionPerformed(evt);
            }
        });
        FileMenu1.add(NewMenuItem1);

        ExitMenuItem1.setText("Exit");
        ExitMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitMenuItemActionPerformed(evt);
            }
        });
        FileMenu1.add(ExitMenuItem1);

        jMenuBar2.add(FileMenu1);

        HelpMenu1.setText("Help");

        AboutMenuItem1.setText("About");
        HelpMenu1.add(AboutMenuItem1);

        jMenuBar2.add(HelpMenu1);

        FileMenu2.setText("File");

        NewMenuItem2.setText("New");
        NewMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewMenuItemActionPerformed(evt);
            }
        });
        FileMenu2.add(NewMenuItem2);

        ExitMenuItem2.setText("Exit");
        ExitMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitMenuItemActionPerformed(evt);
            }
        });
        FileMenu2.add(ExitMenuItem2);

        jMenuBar3.add(FileMenu2);

        HelpMenu2.setText("Help");

        AboutMenuItem2.setText("About");
        HelpMenu2.add(AboutMenuItem2);

        jMenuBar3.add(HelpMenu2);

        FileMenu3.setMnemonic('F');
        FileMenu3.setText("File");

        // Only this menu bar defines accelerators: Ctrl+N New, Ctrl+O Open, Ctrl+X Exit, Ctrl+D
        // Help Doc, Ctrl+B About and Ctrl+V for the purchase page.
        NewMenuItem3.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        NewMenuItem3.setMnemonic('N');
        NewMenuItem3.setText("New");
        NewMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewMenuItemActionPerformed(evt);
            }
        });
        FileMenu3.add(NewMenuItem3);

        OpenMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        OpenMenuItem.setMnemonic('O');
        OpenMenuItem.setText("Open");
        OpenMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OpenMenuItemActionPerformed(evt);
            }
        });
        FileMenu3.add(OpenMenuItem);

        ExitMenuItem3.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        ExitMenuItem3.setMnemonic('x');
        ExitMenuItem3.setText("Exit");
        ExitMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitMenuItemActionPerformed(evt);
            }
        });
        FileMenu3.add(ExitMenuItem3);

        jMenuBar4.add(FileMenu3);

        HelpMenu3.setMnemonic('H');
        HelpMenu3.setText("Help");

        HelpDocMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_D, java.awt.event.InputEvent.CTRL_MASK));
        HelpDocMenuItem.setMnemonic('D');
        HelpDocMenuItem.setText("Help Doc");
        HelpDocMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HelpDocMenuItemActionPerformed(evt);
            }
        });
        HelpMenu3.add(HelpDocMenuItem);

        AboutMenuItem3.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.event.InputEvent.CTRL_MASK));
        AboutMenuItem3.setMnemonic('A');
        AboutMenuItem3.setText("About");
        AboutMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AboutMenuItem3ActionPerformed(evt);
            }
        });
        HelpMenu3.add(AboutMenuItem3);

        jMenuBar4.add(HelpMenu3);

        jMenu1.setMnemonic('B');
        jMenu1.setText("Buy Full Version");

        BuyFullVersionMenu.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        BuyFullVersionMenu.setMnemonic('V');
        BuyFullVersionMenu.setText("Buy Full Version");
        BuyFullVersionMenu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BuyFullVersionMenuActionPerformed(evt);
            }
        });
        jMenu1.add(BuyFullVersionMenu);

        jMenuBar4.add(jMenu1);

        // jMenuBar4 is the bar installed on the frame, which makes Open, Help Doc and the purchase
        // item reachable.
        setJMenuBar(jMenuBar4);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jPanel3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jTabbedPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 737, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jTabbedPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        // pack sizes the window from the layouts' preferred sizes; baslangic then moves it to
        // (250, 100).
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Fills the two Results combos with "Bidder 1".."Bidder n" and "Good 1".."Good m". The result
     * buttons parse the number back with substring(7) and substring(5), so these label texts and
     * those offsets must change together. Example: nbidders 3 gives Bidder 1, Bidder 2, Bidder 3;
     * a count of 0 gives an empty model.
     */
    private void form_resultcomboboxes() {

        String[] bidders_yaz = new String[nbidders];
        for (int k = 0; k <= (nbidders - 1); k++) {
            bidders_yaz[k] = "Bidder ".concat(String.valueOf(k + 1));
        }
        // A DefaultComboBoxModel built from a non-empty array selects its first item, so the
        // result buttons find a selection once the count is positive.
        BidderResultComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(bidders_yaz));

        String[] goods_yaz = new String[ngoods];
        for (int k = 0; k <= (ngoods - 1); k++) {
            goods_yaz[k] = "Good ".concat(String.valueOf(k + 1));
        }
        GoodResultComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(goods_yaz));


    }

    /**
     * Fills the input bidder combo with the same "Bidder k" labels. create_table uses the selected
     * label as the second column header, and the refresh methods use the selected index to find
     * that bidder's block in bidders_data.
     */
    private void form_combobox() {


        String[] bidders_yaz = new String[nbidders];
        for (int k = 0; k <= (nbidders - 1); k++) {
            bidders_yaz[k] = "Bidder ".concat(String.valueOf(k + 1));
        }
        // The new model selects "Bidder 1", so code that runs right after this, such as
        // ekrana_yaz, reads the first bidder's block starting at index 1.
        BiddersComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(bidders_yaz));


    }

    /**
     * This writes the bidder count, the good count, and then every bidders_data entry, one per
     * line, to "<sale name>-proposals.gye". Blank and "0.0" entries are written as "null", and
     * they are also changed to "null" in memory. An I/O error is reported.
     */
    private void save_it() {
        // Warnings from the number check do not stop the save; a non-numeric proposal is still
        // written.
        check_input_double();
        //store the bidders_data in the file TitleLabel1+"-proposals.gye"

        String fn;
        // The name is relative, so the file is read and written in the working directory. Example:
        // a title of "shop" gives "shop-proposals.gye".
        fn = TitleLabel1.getText().concat("-proposals.gye");

        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(fn));
            out.write(String.valueOf(nbidders));
            out.newLine();
            out.write(String.valueOf(ngoods));

            // Example: 2 bidders and 3 goods write entries 0 to 7, so the file has 10 lines.
            for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                out.newLine();
                if (bidders_data[i].compareTo("") == 0) {
                    bidders_data[i] = "null";
                }
                // Only the exact text "0.0" is caught here; "0" or "0.00" is kept as typed. The
                // result buttons produce "0.0" when they turn "null" into numbers, so this returns
                // those entries to "null".
                if (bidders_data[i].compareTo("0.0") == 0) {
                    bidders_data[i] = "null";
                }

                out.write(String.valueOf(bidders_data[i]));

            } //for

            out.close();
        } catch (IOException e) {
            // The message is shown and the method returns normally; bidders_data keeps its
            // in-memory values.
            JOptionPane.showMessageDialog(null, "The proposals could not be saved to ".concat(fn));
        }



    }

    /**
     * Rebuilds the proposal table for the selected bidder: column 0 names the goods and column 1
     * is blank, headed with the bidder label. It does not read bidders_data; callers fill column 1
     * after it.
     */
    private void create_table() {

        String bidder_secilen = BiddersComboBox.getSelectedItem().toString();


        // One row per good; with ngoods 0 the table has no rows, matching the refresh loops, which
        // then do nothing.
        Object[][] tableObject = new Object[ngoods][2];
        for (int i = 0; i <= (ngoods - 1); i++) {
            for (int j = 0; j <= 1; j++) {
                if (j == 0) {
                    tableObject[i][0] = "Good ".concat(String.valueOf(i + 1));
                } else {
                    // A single space, not an empty string, marks an unfilled cell until a refresh
                    // writes the stored value.
                    tableObject[i][j] = " ";
                }

            }


        }

        String[] biddersHeader = new String[2];
        biddersHeader[0] = "Goods ";
        biddersHeader[1] = bidder_secilen;



        // A new model discards whatever the old table held, so edits that never reached
        // bidders_data through a key release are dropped here.
        ProposalTable.setModel(new javax.swing.table.DefaultTableModel(
                tableObject,
                biddersHeader));


        jScrollPane2.setViewportView(ProposalTable);



        // With automatic column creation, setting a model rebuilds the column model, so the 80 to
        // 100 pixel width limits are set again after every rebuild.
        ProposalTable.getColumnModel().getColumn(0).setMinWidth(80);
        ProposalTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        ProposalTable.getColumnModel().getColumn(0).setMaxWidth(100);
        ProposalTable.getColumnModel().getColumn(1).setMinWidth(80);
        ProposalTable.getColumnModel().getColumn(1).setPreferredWidth(80);
        ProposalTable.getColumnModel().getColumn(1).setMaxWidth(100);

    }

    /**
     * This reads the file that save_it writes back into nbidders, ngoods and bidders_data. Each
     * later step runs only when the line it needs is present, so a file without counts leaves
     * nbidders at 0.
     */
    private void dosyadan_oku() {
        // Starting from 0 means a missing or empty file leaves the sale without counts, which
        // ekrana_yaz turns into a blank form.
        nbidders = 0;

        String fn;
        // The same relative name save_it writes, built from the title label, so the title has to
        // be set before this runs.
        fn = TitleLabel1.getText().concat("-proposals.gye");

        try {
            BufferedReader in = new BufferedReader(new FileReader(fn));
            String line;
            String[] okunan = new String[250000];
            int dene = 0;
            while ((line = in.readLine()) != null) {
                okunan[dene] = line;
                dene++;

            }// while
            in.close();

            // Buffer entries past the last line read stay null, so each null test stops the load
            // where the file ends.
            if (okunan[0] != null) {
                nbidders = Integer.parseInt(okunan[0]);

                if (okunan[1] != null) {
                    ngoods = Integer.parseInt(okunan[1]);
                    if (okunan[2] != null) {
                        // k is the buffer index of the entry being copied, and the two loops keep
                        // bidders_data[n] equal to okunan[n + 2]. Example with ngoods 3: the
                        // header goes from okunan[2] to index 0, goods from okunan[3..5] to 1..3,
                        // and the next header from okunan[6] to index 4.
                        int k = 2;
                        for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                            bidders_data[i] = okunan[k];
                            for (int j = 0; j <= (ngoods - 1); j++) {

                                // The inner loop advances the outer index too, so one pass of the
                                // outer loop consumes one whole bidder block.
                                i++;
                                bidders_data[i] = okunan[k + 1];
                                k++;
                            }//j

                            // Steps past the last proposal so the next header is read from the
                            // following line.
                            k++;

                        }//i



                    } //if

                } //if


            } //if

        } catch (IOException e) {
        }


    }

    /**
     * Ends the JVM at once; nothing is saved here, but key releases and OK have already written
     * the file.
     */
    private void ExitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ExitMenuItemActionPerformed

        System.exit(0);

    }//GEN-LAST:event_ExitMenuItemActionPerformed

    /**
     * This shows a loaded sale. The count fields are locked, the combos and table are rebuilt, and
     * the first selected bidder's proposals are filled in. A sale that File > New created and OK
     * never filled holds no counts yet, and is shown as a new one.
     */
    private void ekrana_yaz() {
        if (nbidders == 0) {
            initialize_new();
            return;
        }
        // The counts come from the file, so the fields show them and are locked; only
        // initialize_new and initialize_open unlock them again.
        NumBiddersTextField.setText(String.valueOf(nbidders));
        NumGoodsTextField.setText(String.valueOf(ngoods));
        OKButton1.setEnabled(false);
        NumBiddersTextField.setEditable(false);
        NumGoodsTextField.setEditable(false);

        // The combos must be rebuilt before create_table, which reads the selected bidder label
        // for its header.
        form_combobox();
        form_resultcomboboxes();
        create_table();


        // bos1 is the index of the selected bidder's first proposal in bidders_data. Example:
        // bidder 2 with ngoods 3 gives (2 - 1) * 4 + 1 = 5, right after that bidder's header at
        // index 4.
        int index_secilen = 1 + BiddersComboBox.getSelectedIndex();
        int bos1 = ((index_secilen - 1) * (1 + ngoods)) + 1;


        for (int i = 0; i <= ngoods - 1; i++) {
            // "null" is shown as a blank cell; the entry is turned into "" in the array first so
            // the same value is copied to the table.
            if (bidders_data[bos1 + i].compareTo("null") == 0) {
                bidders_data[bos1 + i] = "";
            }
            ProposalTable.setValueAt(bidders_data[bos1 + i], i, 1);
        }
        // The second pass puts the "null" marker back, so no entry of this bidder is left as ""
        // for save_it and check_input_double.
        for (int i = 0; i <= ngoods - 1; i++) {

            if (bidders_data[bos1 + i].compareTo("") == 0) {
                bidders_data[bos1 + i] = "null";
            }
        }


    }

    /**
     * Reopens the sale named in default-Sale.txt, whose first line holds "<sale
     * name>-proposals.gye": the name becomes the title, and dosyadan_oku and ekrana_yaz load and
     * show it. Without that file it starts a blank form instead.
     */
    private void defaultuac() {

        boolean exists = new File("default-Sale.txt").exists();

        if (exists) {
            BufferedReader in = null;

            String filename = null;

            String line;
            // Lines are buffered, but only the first one is used.
            String[] okunan = new String[5000];
            int lineCount = 0;
            try {
                in = new BufferedReader(new FileReader("default-Sale.txt"));
                while ((line = in.readLine()) != null) {
                    okunan[lineCount] = line;
                    lineCount++;
                }

                filename = okunan[0];
                in.close();

            } catch (IOException ex) {
            }

            TopTitleLabel.setText("");
            // 14 is the length of "-proposals.gye", so this strips the suffix that defaultayaz
            // wrote. Example: "shop-proposals.gye" becomes "shop".
            TitleLabel1.setText(filename.substring(0, filename.length() - 14));
            TitleLabel2.setText("");
            BottomLabel.setText("Welcome to SaleBid.jar version 1.0 ");

            // Loading must precede display; ekrana_yaz falls back to initialize_new when the file
            // held no counts.
            dosyadan_oku();
            ekrana_yaz();

            // Totals stay blank until a result button is pressed for this sale.
            totvalgoodsLabel.setText("Total value of goods sold:");
            totalvalueLabel.setText("");
            totnumgoodLabel.setText("Number of goods sold:");
            totalnumbergLabel.setText("");
            totnumbidderLabel.setText("Number of lucky bidders:");
            totalnumberbLabel.setText("");


        } else {
            initialize_new();
        }
    }

    /**
     * Replaces default-Sale.txt with the given text, which defaultuac reads back at the next
     * start; both callers pass the sale name with its "-proposals.gye" suffix. A write error is
     * ignored.
     */
    private void defaultayaz(String f_main) {

        try {
            BufferedWriter out = new BufferedWriter(new FileWriter("default-Sale.txt"));
            out.write(f_main);


            out.close();

        } catch (IOException e) {
        }

    }

    /**
     * Returns the form to its state before OK: empty editable count fields, an enabled OK button,
     * a ten-row table headed "Bidder 1", and disabled combos and table so nothing can be entered
     * or chosen without counts.
     */
    private void initialize_new() {

        //INITIALIZE INPUT BOXES
        NumBiddersTextField.setText("");
        NumGoodsTextField.setText("");
        OKButton1.setEnabled(true);
        NumBiddersTextField.setEditable(true);
        NumGoodsTextField.setEditable(true);

        //INITIALIZE PROPOSALTABLE

        nbidders = 4;
        // These counts exist only to size the combos and the table drawn below.
        ngoods = 10;

        form_combobox();
        form_resultcomboboxes();
        create_table();
        // The sale has no counts until OK is pressed, so the results do not read the placeholder.
        nbidders = 0;
        ngoods = 0;


        // Disabling the table and combos keeps the user from entering proposals or choosing
        // entries before OK sets the counts.
        BiddersComboBox.setEnabled(false);
        ProposalTable.setEnabled(false);
        BidderResultComboBox.setEnabled(false);
        GoodResultComboBox.setEnabled(false);
        // The result panes and labels go back to their startup texts.
        ResultsEditorPane.setText("Please, press Show Result buttons to see the results");
        LuckyBiddersEditorPane.setText("Lucky Bidders:");
        UnluckyGoodsEditorPane.setText("Unlucky Goods:");
        totvalgoodsLabel.setText("Total value of goods sold:");
        totalvalueLabel.setText("");
        totnumgoodLabel.setText("Number of goods sold:");
        totalnumbergLabel.setText("");
        totnumbidderLabel.setText("Number of lucky bidders:");
        totalnumberbLabel.setText("");


    }

    /**
     * This asks for a sale name and creates "<name>-proposals.gye". A cancelled dialog (null) or
     * an empty name does nothing. When the file already existed, that sale is shown, and the name
     * is recorded as the default either way.
     */
    private void NewMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NewMenuItemActionPerformed
        String filename;
        filename = JOptionPane.showInputDialog("Please enter a file name for this sale");
        if (filename != null) {
            if (filename.length() > 0) {

                TopTitleLabel.setText("");
                // The title now holds the sale name, which also replaces the startup prompt that
                // OK and the result buttons compare against.
                TitleLabel1.setText(filename);
                TitleLabel2.setText("");

                //create the file with filename+"-proposals.gye"

                String fileSale;
                // Example: a name of "shop" gives the file "shop-proposals.gye" in the working
                // directory.
                fileSale = filename.concat("-proposals.gye");




                try {
                    File file = new File(fileSale);
                    // createNewFile returns false when the file already exists, which selects the
                    // load branch below.
                    boolean success = file.createNewFile();

                    if (success) {

                        String bos;

                        bos = fileSale.concat(" is created.");
                        JOptionPane.showMessageDialog(null, bos);
                        // A new file is empty, so the form starts blank and OK must be pressed to
                        // set the counts.
                        initialize_new();

                    } else {
                        // File already exists
                        JOptionPane.showMessageDialog(null, "File already exists");
                        // That sale is loaded, so that later edits are saved over it with its own data.
                        initialize_open();
                        dosyadan_oku();
                        ekrana_yaz();

                    }
                } catch (IOException e) {
                }
                // Runs after either branch and after a caught I/O error, so the entered name
                // becomes the default even when the file could not be created.
                defaultayaz(fileSale);




            } //if filename.length()>0
        } //if filename !null




    }//GEN-LAST:event_NewMenuItemActionPerformed

    /**
     * Parses both count fields into nbidders and ngoods. A field that is not an integer is
     * reported and its count keeps the value it had; the second field is parsed whatever happened
     * to the first.
     */
    private void check_input_nbiddersngoods() {
        String text1;
        text1 = NumBiddersTextField.getText();
        try {
            nbidders = Integer.parseInt(NumBiddersTextField.getText());
        } catch (NumberFormatException ex) {
            String text2;
            text2 = "WRONG INPUT = ".concat(text1).concat(" \n Please, enter only integer number");
            JOptionPane.showMessageDialog(null, text2);
        }



        String text3;
        text3 = NumGoodsTextField.getText();
        try {
            ngoods = Integer.parseInt(NumGoodsTextField.getText());
        } catch (NumberFormatException ex) {
            String text4;
            text4 = "WRONG INPUT = ".concat(text3).concat(" \n Please, enter only integer number");
            JOptionPane.showMessageDialog(null, text4);
        }

    }

    /**
     * Re-parses both fields and caps them at 10 bidders and 50 goods, writing the cap back into
     * the field. Example: 12 bidders becomes 10 and the field shows "10". A field that is not an
     * integer makes parseInt throw NumberFormatException out of this method. There is no lower
     * bound here.
     */
    private void check_input_limits() {
        nbidders = Integer.parseInt(NumBiddersTextField.getText());
        if (nbidders > 10) {
            String text4;
            text4 = "WRONG INPUT for Number of Bidders".concat(" \n Please, enter a number less than or equal to 10");
            JOptionPane.showMessageDialog(null, text4);
            nbidders = 10;
            NumBiddersTextField.setText("10");
        }


        ngoods = Integer.parseInt(NumGoodsTextField.getText());
        if (ngoods > 50) {
            String text4;
            text4 = "WRONG INPUT for Number of Goods".concat(" \n Please, enter a number less than or equal to 50");
            JOptionPane.showMessageDialog(null, text4);
            ngoods = 50;
            NumGoodsTextField.setText("50");
        }

    }

    /**
     * Starts the sale with the typed counts; the title check blocks it until a sale is named by
     * New or Open.
     */
    private void OKButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OKButton1ActionPerformed
        // The title still holds the startup prompt text from baslangic, so no sale file name
        // exists yet.
        if (TitleLabel1.getText().compareTo("'Please select New from File Menu to start a new Sale or") == 0) {
            JOptionPane.showMessageDialog(null, "Please, select New from File Menu to start a new Sale or Open an existing Sale");
        } else {

            check_input_nbiddersngoods();
            // A count that is not an integer was reported above, and it stops OK here.
            try {
                check_input_limits();
            } catch (NumberFormatException ex) {
                return;
            }


            if (((nbidders > 10) || ((ngoods > 50)))) {
                JOptionPane.showMessageDialog(null, "Input Data is not allowed for the trial version!");
                System.exit(0);
            }

            // A zero or negative count leaves the table disabled and writes nothing.
            if ((nbidders > 0) && (ngoods > 0)) {
                BiddersComboBox.setEnabled(true);
                ProposalTable.setEnabled(true);
                BidderResultComboBox.setEnabled(true);
                GoodResultComboBox.setEnabled(true);

                // Combos come before create_table because the table header uses the selected
                // bidder label.
                form_combobox();
                form_resultcomboboxes();
                create_table();

                // each bidder takes a header entry followed by ngoods proposal entries
                int m = 1;
                int j;
                // Example with 2 bidders and 2 goods: index 0 "Bidder 1", 1 and 2 "null", 3
                // "Bidder 2", 4 and 5 "null"; the bound is (1 + 2) * 2 - 1 = 5. The inner loop
                // moves i past one bidder's proposals.
                for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                    bidders_data[i] = "Bidder " + m;
                    for (j = 0; j <= (ngoods - 1); j++) {
                        i++;
                        bidders_data[i] = "null";
                    }

                    m++;
                }

                // Shows the blank proposals, then writes the file; save_it overwrites any
                // proposals saved earlier under this sale name.
                refresh_biddersdata();
                save_it();
            }
        }

    }//GEN-LAST:event_OKButton1ActionPerformed

    /**
     * Once a sale is named, Enter in the goods field stores the count in ngoods right away but
     * does not resize the table or bidders_data; that happens when OK is pressed.
     */
    private void NumGoodsTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NumGoodsTextFieldActionPerformed
        if (TitleLabel1.getText().compareTo("'Please select New from File Menu to start a new Sale or") == 0) {
            JOptionPane.showMessageDialog(null, "Please, select New from File Menu to start a new Sale or Open an existing Sale");
        } else {
            String text3;
            text3 = NumGoodsTextField.getText();
            try {
                ngoods = Integer.parseInt(NumGoodsTextField.getText());
            } catch (NumberFormatException ex) {
                String text4;
                text4 = "WRONG INPUT = ".concat(text3).concat(" \n Please, enter only integer number");
                JOptionPane.showMessageDialog(null, text4);
            }
        }



    }//GEN-LAST:event_NumGoodsTextFieldActionPerformed

    /**
     * Works like the goods field, for nbidders; the value takes effect when OK rebuilds the sale.
     */
    private void NumBiddersTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NumBiddersTextFieldActionPerformed
        if (TitleLabel1.getText().compareTo("'Please select New from File Menu to start a new Sale or") == 0) {
            JOptionPane.showMessageDialog(null, "Please, select New from File Menu to start a new Sale or Open an existing Sale");
        } else {
            String text1;
            text1 = NumBiddersTextField.getText();
            try {
                nbidders = Integer.parseInt(NumBiddersTextField.getText());
            } catch (NumberFormatException ex) {
                String text2;
                text2 = "WRONG INPUT = ".concat(text1).concat(" \n Please, enter only integer number");
                JOptionPane.showMessageDialog(null, text2);
            }
        }
    }//GEN-LAST:event_NumBiddersTextFieldActionPerformed

    /**
     * Copies the selected bidder's stored proposals into column 1 of the table, showing "null" as
     * blank and then restoring the "null" marker in the array. It is called after create_table has
     * drawn blank rows.
     */
    private void refresh_biddersdata() {
        int index_secilen = 1 + BiddersComboBox.getSelectedIndex();
        int bos1 = ((index_secilen - 1) * (1 + ngoods)) + 1;


        for (int i = 0; i <= ngoods - 1; i++) {
            if (bidders_data[bos1 + i].compareTo("null") == 0) {
                bidders_data[bos1 + i] = "";
            }
            ProposalTable.setValueAt(bidders_data[bos1 + i], i, 1);
        }
        for (int i = 0; i <= ngoods - 1; i++) {

            if (bidders_data[bos1 + i].compareTo("") == 0) {
                bidders_data[bos1 + i] = "null";
            }
        }

    }

    /**
     * Like refresh_biddersdata, but also blanks "0.0". The result buttons call it while missing
     * proposals hold "0.0"; its second pass stores those blanks back as "null" for the selected
     * bidder only, and the other bidders keep "0.0" until save_it or the end of the button
     * handler.
     */
    private void refresh_biddersdata_ekran() {
        int index_secilen = 1 + BiddersComboBox.getSelectedIndex();
        int bos1 = ((index_secilen - 1) * (1 + ngoods)) + 1;


        for (int i = 0; i <= ngoods - 1; i++) {
            if (bidders_data[bos1 + i].compareTo("null") == 0) {
                bidders_data[bos1 + i] = "";
            }
            if (bidders_data[bos1 + i].compareTo("0.0") == 0) {
                bidders_data[bos1 + i] = "";
            }
            ProposalTable.setValueAt(bidders_data[bos1 + i], i, 1);
        }
        for (int i = 0; i <= ngoods - 1; i++) {

            if (bidders_data[bos1 + i].compareTo("") == 0) {
                bidders_data[bos1 + i] = "null";
            }
        }

    }

    /**
     * The table is rebuilt blank and then refilled; proposals of the previous bidder survive only
     * if a key release already copied them into bidders_data.
     */
    private void BiddersComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BiddersComboBoxActionPerformed
        create_table();

        refresh_biddersdata();

    }//GEN-LAST:event_BiddersComboBoxActionPerformed

    /**
     * Warns about proposals that are not numbers without changing them. Entries longer than six
     * characters are skipped when they begin with "Bidder", which passes the headers; shorter ones
     * are skipped when they are "null" or "". Example: "12.5" parses silently, "abc" shows a
     * dialog, "Bidder 3" is skipped.
     */
    private void check_input_double() {
        for (int n = 0; n <= ((1 + ngoods) * nbidders) - 1; n++) {
            String message;
            message = " DATA = ".concat(bidders_data[n]);
            if (bidders_data[n] != null) {
                if (bidders_data[n].length() > 6) {
                    if (bidders_data[n].substring(0, 6).compareTo("Bidder") != 0) {
                        try {
                            Double.parseDouble(bidders_data[n]);
                        } catch (NumberFormatException ex) {
                            JOptionPane.showMessageDialog(null, "WRONG INPUT ".concat(message).concat("\n Please, enter only numbers"));
                        }
                    }
                } else if ((bidders_data[n].compareTo("null") != 0) && (bidders_data[n].compareTo("") != 0)) {
                    try {
                        Double.parseDouble(bidders_data[n]);
                    } catch (NumberFormatException ex) {
                        JOptionPane.showMessageDialog(null, "WRONG INPUT ".concat(message).concat("\n Please, enter only numbers"));
                    }
                }
            }

        }

    }

    /**
     * Copies the whole table column into the selected bidder's block after each key release and
     * saves the file, so every keystroke in the table writes to disk. Example: bidder 3 with
     * ngoods 4 has bos1 = 2 * 5 + 1 = 11, so row 1 goes to index 12.
     */
    private void ProposalTableKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_ProposalTableKeyReleased

        int index_secilen = 1 + BiddersComboBox.getSelectedIndex();
        int bos1 = ((index_secilen - 1) * (1 + ngoods)) + 1;


        for (int i = 0; i <= ngoods - 1; i++) {
            // Cells are stored as the text the user typed; the number check runs later, inside
            // save_it, through check_input_double.
            bidders_data[bos1 + i] = ProposalTable.getValueAt(i, 1).toString();
        }

        save_it();
        //DISABLE THE top INPUT AND OK BUTTONS
        OKButton1.setEnabled(false);
        // Once proposals exist the counts are locked, since changing them would shift every block
        // in bidders_data.
        NumBiddersTextField.setEditable(false);
        NumGoodsTextField.setEditable(false);
    }//GEN-LAST:event_ProposalTableKeyReleased

    /**
     * This resolves ties for every good through a dialog, saves the result, then shows the goods
     * won by the selected bidder, the distinct winners and the unsold goods. When nbidders or
     * ngoods is 0 or less, only the total labels are updated, using their initial zero values.
     */
    private void ShowBidderResultButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ShowBidderResultButtonActionPerformed



        // Same startup prompt check as OK.
        if (TitleLabel1.getText().compareTo("'Please select New from File Menu to start a new Sale or") == 0) {
            JOptionPane.showMessageDialog(null, "Please, select New from File Menu to start a new Sale or Open an existing Sale");
        } else {

            // totnb counts lucky bidders, totng unsold goods and topl the sum of the top values.
            int totnb = 0;
            int totng = 0;
            double topl = 0;



            if ((nbidders > 0) && (ngoods > 0)) {
                // maxdeger[i] holds the top proposal for good i + 1, and maxbidder[i] the 1-based
                // bidder who made it.
                double[] maxdeger = new double[ngoods];
                int[] maxbidder = new int[ngoods];


                // Missing proposals become "0.0" so Double.parseDouble can read every slot the
                // loops below visit; the headers are outside those slots.
                for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                    if (bidders_data[i].compareTo("null") == 0) {
                        bidders_data[i] = "0.0";
                    }
                }
                // For each good the scan starts at bidder 1's slot i + 1 and jumps ngoods + 1 to
                // the same good in the next block. Only a strictly larger value takes over, so on
                // a tie the lower-numbered bidder is kept. Example with ngoods 3, good 1: slots 1,
                // 5 and 9.
                for (int i = 0; i <= ngoods - 1; i++) {
                    maxdeger[i] = Double.parseDouble(bidders_data[i + 1]);
                    maxbidder[i] = 1;
                    int j = i + 1;
                    for (int k = 1; k <= (nbidders - 1); k++) {
                        j = j + ngoods + 1;

                        if (Double.parseDouble(bidders_data[j]) > maxdeger[i]) {
                            maxdeger[i] = Double.parseDouble(bidders_data[j]);
                            maxbidder[i] = k + 1;
                        }

                    }


                }


                //SEARCH FOR MULTIPLE MAXIMUMS
                int[][] max_aynilar = new int[ngoods][nbidders];
                // Collects, per good, the other bidders whose proposal equals the top value. A top
                // value of 0 is skipped, so such goods raise no tie. kk restarts for each good, so
                // the used part of each row is packed from column 0.
                for (int i = 0; i <= ngoods - 1; i++) {
                    int kk = 0;


                    for (int j = 1; j <= nbidders; j++) {

                        if (((maxbidder[i]) != (j)) && ((maxdeger[i]) != 0.00)) {
                            // (j - 1) * ngoods + j + i equals (j - 1) * (ngoods + 1) + 1 + i, the
                            // same slot as the block formula. Example: j 2, ngoods 3, i 0 gives 3
                            // + 2 + 0 = 5.
                            if ((maxdeger[i]) == (Double.parseDouble(bidders_data[(((j - 1) * ngoods) + j + i)]))) {
                                max_aynilar[i][kk] = j;
                                kk++;

                            }

                        }
                    }
                }
                //Replacing the maxbidder AND FINDING THE BIDDER NUMBER TO REPLACE WITH
                for (int i = 0; i <= ngoods - 1; i++) {
                    // Entry 0 is the current winner and the tied bidders follow; k ends as the
                    // number of filled entries.
                    String[] problem_bidders = new String[nbidders];

                    int j = 0;
                    // Column 0 is filled first, so a nonzero value there means the good has at
                    // least one tie.
                    if (max_aynilar[i][j] != 0) {
                        String problem_good = "Good #".concat(Integer.toString(i + 1));

                        problem_bidders[0] = "Bidder ".concat(Integer.toString(maxbidder[i]));
                        int k = 1;

                        for (int b = 0; b <= (nbidders - 1); b++) {
                            if (((max_aynilar[i][b]) != 0) && ((maxbidder[i]) != (max_aynilar[i][b]))) {

                                problem_bidders[k] = "Bidder ".concat(String.valueOf(max_aynilar[i][b]));
                                k++;
                            }
                        }

                        // The dialog gets this frame, the modal flag, a "Good #n" label and the
                        // tied bidder labels; the choice is read from it once setVisible returns.
                        AynilardanSecJDialog aynisecdialog = new AynilardanSecJDialog(this, true, problem_good, problem_bidders);
                        aynisecdialog.setLocation(300, 300);
                        aynisecdialog.setVisible(true);
                        // After the dialog was closed, this is the string that was selected
                        String SecilenBidder2 = aynisecdialog.get_SecilenBidder();
                        // When the returned text is "hic", the earlier winner and all proposals
                        // stay as they were.
                        if (SecilenBidder2.compareTo("hic") != 0) {

                            // The choice is a "Bidder n" label; substring(7) skips "Bidder " and
                            // leaves n. Example: "Bidder 3" gives 3.
                            maxbidder[i] = Integer.parseInt(SecilenBidder2.substring(7));



                            //PUT 0.01 SMALLER THAN MAXVALUE TO OTHER BIDDERS
                            for (int jj = 0; jj <= (k - 1); jj++) {
                                // Every tied bidder except the chosen one gets the top value minus
                                // 0.01, and this is saved, so the tie does not come back on the
                                // next run. Example: three bids of 100 with Bidder 2 chosen store
                                // 99.99 for Bidders 1 and 3, while maxdeger stays 100.
                                if (SecilenBidder2.compareTo(problem_bidders[jj]) != 0) {
                                    int bidder_n = Integer.parseInt(problem_bidders[jj].substring(7));
                                    int bidderdatayeri = (((bidder_n - 1) * (ngoods + 1)) + i + 1);
                                    bidders_data[bidderdatayeri] = Double.toString(maxdeger[i] - 0.01);
                                }
                            }
                        }


                    } //if   max_aynilar[i][j]!=0
                    // Redraws the table in case the selected input bidder was among the lowered
                    // ones.
                    refresh_biddersdata_ekran();

                }

                // Writes the resolved ties to disk; save_it also turns the "0.0" entries back into
                // "null".
                save_it();

                // The bidder to report comes from the Results combo, not from the input combo.
                String bos_bidderd = BidderResultComboBox.getSelectedItem().toString();
                String bos_bidder = bos_bidderd.concat(" has got: \n");
                int bos_bidder_int = Integer.parseInt(bos_bidderd.substring(7));
                double bos_total = 0;



                // Lists the goods with a nonzero top value that the chosen bidder wins, summing
                // them. Example: wins of 40 and 60 print two lines and Total = 100.0.
                for (int i = 0; i <= (ngoods - 1); i++) {
                    if ((maxdeger[i] != 0) && (maxbidder[i] == bos_bidder_int)) {
                        bos_bidder = bos_bidder.concat("    Good ").concat(String.valueOf(i + 1)).concat(" = ").concat(String.valueOf(maxdeger[i])).concat("\n");
                        bos_total = bos_total + maxdeger[i];

                    }

                }

                bos_bidder = bos_bidder.concat("                 -------------\n");
                bos_bidder = bos_bidder.concat("    Total = ").concat(String.valueOf(bos_total));


                ResultsEditorPane.setText(bos_bidder);

                //LUCKY BIDDERS AND UNLUCKY GOODS
                int[] luckybidders = new int[nbidders];
                // luckybidders collects the distinct winners of goods with a nonzero top value; kk
                // counts them and never passes nbidders. Example: winners 2, 1, 2 with three
                // bidders give [2, 1, 0].
                int kk = 0;


                for (int i = 0; i <= (ngoods - 1); i++) {
                    int test2;
                    int farkli = 1;
                    if (maxdeger[i] != 0) {
                        test2 = maxbidder[i];
                        if (kk == 0) {
                            luckybidders[kk] = test2;
                            kk++;
                        } else {
                            // Duplicates are checked against the kk entries found so far; farkli
                            // drops to 0 on a match.
                            if (kk <= (nbidders - 1)) {
                                for (int il = 0; il <= kk - 1; il++) {
                                    if (luckybidders[il] == test2) {
                                        farkli = 0;
                                    }
                                }
                            }

                            if ((farkli != 0) && (kk <= nbidders - 1)) {
                                luckybidders[kk] = test2;

                                kk++;
                            }

                        }





                    }
                }

                // Unused slots stay 0 and sort to the front, where the loop below skips them.
                // Example: [2, 1, 0] sorts to [0, 1, 2], listing Bidder 1 and Bidder 2 with totnb
                // 2.
                Arrays.sort(luckybidders);

                String lucky_bidders_text;
                lucky_bidders_text = "Lucky Bidders: \n";
                for (int ik = 0; ik <= luckybidders.length - 1; ik++) {

                    if (luckybidders[ik] != 0) {
                        lucky_bidders_text = lucky_bidders_text + "Bidder " + String.valueOf(luckybidders[ik]) + "\n";
                        totnb++;
                    }

                }

                LuckyBiddersEditorPane.setText(lucky_bidders_text);

                // Goods whose top value is 0 are unlucky; they are stored 1-based so that 0 can
                // mark unused slots.
                int[] unluckygoods = new int[ngoods];
                int k = 0;
                for (int i = 0; i <= maxdeger.length - 1; i++) {
                    if (maxdeger[i] == 0) {
                        unluckygoods[k] = i + 1;
                        k++;
                    }

                }

                String unlucky_goods_text;
                unlucky_goods_text = "Unlucky Goods: \n";
                for (int ik = 0; ik <= unluckygoods.length - 1; ik++) {

                    if (unluckygoods[ik] != 0) {
                        unlucky_goods_text = unlucky_goods_text + "Good " + String.valueOf(unluckygoods[ik]) + "\n";
                        totng++;
                    }

                }
                UnluckyGoodsEditorPane.setText(unlucky_goods_text);

                // Returns any remaining "0.0" entries to "null".
                for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                    if (bidders_data[i].compareTo("0.0") == 0) {
                        bidders_data[i] = "null";
                    }
                }





                // topl adds every good's top value; unsold goods add 0.
                for (int i = 0; i <= ngoods - 1; i++) {

                    topl = maxdeger[i] + topl;

                }



            } //if

            // Goods sold is ngoods minus the unlucky count. Example: 5 goods with 2 unlucky shows
            // 3.
            totalnumbergLabel.setText(String.valueOf(ngoods - totng));
            totalnumberbLabel.setText(String.valueOf(totnb));
            totalvalueLabel.setText(String.valueOf(topl));

        }




    }//GEN-LAST:event_ShowBidderResultButtonActionPerformed

    /**
     * Runs the same tie resolution and save as the bidder button, then lists every nonzero
     * proposal for the good chosen in the Results combo, highest first.
     */
    private void ShowGoodResultButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ShowGoodResultButtonActionPerformed

        if (TitleLabel1.getText().compareTo("'Please select New from File Menu to start a new Sale or") == 0) {
            JOptionPane.showMessageDialog(null, "Please, select New from File Menu to start a new Sale or Open an existing Sale");
        } else {





            if ((nbidders > 0) && (ngoods > 0)) {
                double[] maxdeger = new double[ngoods];
                int[] maxbidder = new int[ngoods];

                for (int i = 0; i <= ((1 + ngoods) * nbidders) - 1; i++) {
                    if (bidders_data[i].compareTo("null") == 0) {
                        bidders_data[i] = "0.0";
                    }
                }
                for (int i = 0; i <= ngoods - 1; i++) {
                    maxdeger[i] = Double.parseDouble(bidders_data[i + 1]);
                    maxbidder[i] = 1;
                    int j = i + 1;
                    for (int k = 1; k <= (nbidders - 1); k++) {
                        j = j + ngoods + 1;

                        if (Double.parseDouble(bidders_data[j]) > maxdeger[i]) {
                            maxdeger[i] = Double.parseDouble(bidders_data[j]);
                            maxbidder[i] = k + 1;
                        }

                    }


                }
                //SEARCH FOR MULTIPLE MAXIMUMS



                int[][] max_aynilar = new int[ngoods][nbidders];
                for (int i = 0; i <= ngoods - 1; i++) {
                    int kk = 0;

                    for (int j = 1; j <= nbidders; j++) {

                        if ((maxbidder[i] != j) && (maxdeger[i] != 0.00)) {

                            if (maxdeger[i] == Double.parseDouble(bidders_data[(((j - 1) * ngoods) + j + i)])) {
                                max_aynilar[i][kk] = j;
                                kk++;
                            }

                        }
                    }
                }
                //Replacing the maxbidder AND FINDING THE BIDDER NUMBER TO REPLACE WITH

                for (int i = 0; i <= ngoods - 1; i++) {
                    String[] problem_bidders = new String[nbidders];

                    int j = 0;
                    // This tie block matches the one in the bidder button step for step, so both
                    // buttons write the same lowered values.
                    if (max_aynilar[i][j] != 0) {
                        String problem_good = "Good #".concat(Integer.toString(i + 1));


                        problem_bidders[0] = "Bidder ".concat(Integer.toString(maxbidder[i]));

                        int k = 1;

                        for (int b = 0; b <= (nbidders - 1); b++) {
                            if (((max_aynilar[i][b]) != 0) && ((maxbidder[i]) != (max_aynilar[i][b]))) {

                                problem_bidders[k] = "Bidder ".concat(String.valueOf(max_aynilar[i][b]));

                                k++;
                            }
                        }
                        AynilardanSecJDialog aynisecdialog = new AynilardanSecJDialog(this, true, problem_good, problem_bidders);
                        aynisecdialog.setLocation(300, 300);
                        aynisecdialog.setVisible(true);

                        String SecilenBidder2 = aynisecdialog.get_SecilenBidder();
                        if (SecilenBidder2.compareTo("hic") != 0) {

                            maxbidder[i] = Integer.parseInt(SecilenBidder2.substring(7));



                            //PUT 0.01 SMALLER THAN MAXVALUE TO OTHER BIDDERS
                            for (int jj = 0; jj <= (k - 1); jj++) {
                                if (SecilenBidder2.compareTo(problem_bidders[jj]) != 0) {
                                    int bidder_n = Integer.parseInt(problem_bidders[jj].substring(7));
                                    int bidderdatayeri = (((bidder_n - 1) * (ngoods + 1)) + i + 1);
                                    bidders_data[bidderdatayeri] = Double.toString(maxdeger[i] - 0.01);
                                }
                            }
                        }


                    } //if   max_aynilar[i][j]!=0
                    refresh_biddersdata_ekran();

                }

                save_it();
                // The good to report comes from the Results combo.
                String bos_goodd = GoodResultComboBox.getSelectedItem().toString();
                String bos_good = bos_goodd.concat(" has: \n");
                // substring(5) skips "Good "; example: "Good 7" gives 7, so i below is 6.
                int bos_good_int = Integer.parseInt(bos_goodd.substring(5));

                int i = bos_good_int - 1;

                // save_it turned missing proposals back into "null", so they are converted to
                // "0.0" again before parsing.
                for (int ii = 0; ii <= ((1 + ngoods) * nbidders) - 1; ii++) {
                if (bidders_data[ii].compareTo("null") == 0) {
                    bidders_data[ii] = "0.0";
                }
            }

                double[] bos_deger = new double[nbidders];
                String[] bos_biddername = new String[nbidders];
                for (int j = 0; j <= (nbidders - 1); j++) {
                    // j * ngoods + j + 1 + i is bidder j + 1's slot for good i + 1. Example: j 1,
                    // ngoods 3, i 0 gives 5.
                    bos_deger[j] = Double.parseDouble(bidders_data[(j * ngoods) + j + 1 + i]);

                    bos_biddername[j] = "Bidder ".concat(String.valueOf(j + 1));
                }



                // sort proposals for the selected good in descending order
                for (int ik = 0; ik < bos_deger.length - 1; ik++) {
                    for (int j = ik + 1; j < bos_deger.length; j++) {

                        // Values and labels are swapped together, so each proposal keeps its
                        // bidder's name through the sort.
                        if (bos_deger[ik] < bos_deger[j]) {
                            double temp = bos_deger[ik];
                            String temp2 = bos_biddername[ik];
                            bos_deger[ik] = bos_deger[j];
                            bos_biddername[ik] = bos_biddername[j];
                            bos_deger[j] = temp;
                            bos_biddername[j] = temp2;

                        } //if
                    }// inner for

                }// outer for



                for (int j = 0; j <= (nbidders - 1); j++) {
                    // Zero proposals, including missing ones, are left out of the listing.
                    if (bos_deger[j] != 0) {

                        bos_good = bos_good.concat(bos_biddername[j].concat(" = ").concat(String.valueOf(bos_deger[j])).concat("\n"));
                    }
                }

                ResultsEditorPane.setText(bos_good);

                // Restores the "null" markers for missing proposals.
                for (int k = 0; k <= ((1 + ngoods) * nbidders) - 1; k++) {
                    if (bidders_data[k].compareTo("0.0") == 0) {
                        bidders_data[k] = "null";
                    }
                }

            } //if

        }
    }//GEN-LAST:event_ShowGoodResultButtonActionPerformed

    /**
     * Opens the About dialog with a new, never shown JFrame as its owner.
     */
    private void AboutMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AboutMenuItem3ActionPerformed

        AboutJDialog aboutshowdialog = new AboutJDialog(new JFrame(), true);
        aboutshowdialog.setLocation(300, 300);
        aboutshowdialog.setVisible(true);




    }//GEN-LAST:event_AboutMenuItem3ActionPerformed

    /**
     * Shows an open dialog and returns the chosen file or directory. When nothing is chosen it
     * reports an invalid name but still returns the value, so the caller has to test it.
     */
    private File getFile() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        fileChooser.showOpenDialog(this);

        File fileName = fileChooser.getSelectedFile();
        if ((fileName == null) || (fileName.getName().equals(""))) {
            JOptionPane.showMessageDialog(
                    this, "Invalid File Name", "Invalid File Name", JOptionPane.ERROR_MESSAGE);
        }

        return fileName;
    }

    /**
     * Prepares the form for loading a sale: unlocks the count fields, enables all controls, and
     * draws combos and table for 4 bidders and 10 goods until dosyadan_oku and ekrana_yaz replace
     * them.
     */
    private void initialize_open() {

        //INITIALIZE INPUT BOXES
        NumBiddersTextField.setText("");
        NumGoodsTextField.setText("");
        OKButton1.setEnabled(true);
        NumBiddersTextField.setEditable(true);
        NumGoodsTextField.setEditable(true);

        //INITIALIZE PROPOSALTABLE

        BiddersComboBox.setEnabled(true);
        ProposalTable.setEnabled(true);
        BidderResultComboBox.setEnabled(true);
        GoodResultComboBox.setEnabled(true);
        // These counts only size the first drawing; dosyadan_oku resets nbidders to 0 before
        // reading.
        nbidders = 4;
        ngoods = 10;

        form_combobox();
        form_resultcomboboxes();
        create_table();




        ResultsEditorPane.setText("Please, press Show Result buttons to see the results");
        LuckyBiddersEditorPane.setText("Lucky Bidders:");
        UnluckyGoodsEditorPane.setText("Unlucky Goods:");


    }

    /**
     * Loads an existing sale picked in a file chooser and records it as the default for the next
     * start.
     */
    private void OpenMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OpenMenuItemActionPerformed

        File file = getFile();

        if ((file != null) && (!file.getName().equals(""))) {
            // Only the file name is kept, not its folder, so dosyadan_oku and later saves resolve
            // that name in the working directory.
            String filename_gye = file.getName();
            //filename without -proposals.gye
            String filename = filename_gye.replace("-proposals.gye", "");

            // The title becomes the name without its suffix; replace removes "-proposals.gye"
            // wherever it appears. Example: "shop-proposals.gye" gives "shop", and a name without
            // the suffix is used unchanged.
            TopTitleLabel.setText("");
            TitleLabel1.setText(filename);
            TitleLabel2.setText("");

            //load the sale and display it
            initialize_open();
            dosyadan_oku();
            ekrana_yaz();
            // The name is recorded with its suffix, which defaultuac strips at the next start.
            defaultayaz(filename.concat("-proposals.gye"));




        }  // end if
    }//GEN-LAST:event_OpenMenuItemActionPerformed

    /**
     * Empty handler; table edits are captured on key release instead.
     */
    private void ProposalTableFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ProposalTableFocusLost
    }//GEN-LAST:event_ProposalTableFocusLost

    private void HelpDocMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_HelpDocMenuItemActionPerformed

        // The page is looked up on the class path through the system class loader;
        // getSystemResource returns null when it is absent.
        HelpWindow helpdocframe = new HelpWindow("help file", ClassLoader.getSystemResource("SaleBid-help.html"));
        helpdocframe.setVisible(true);


    }//GEN-LAST:event_HelpDocMenuItemActionPerformed

    private void BuyFullVersionMenuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BuyFullVersionMenuActionPerformed
        // Same window type, showing the purchase page from the class path.
        HelpWindow buyfullversionframe = new HelpWindow("SaleBid, buy full version", ClassLoader.getSystemResource("SaleBid-buypage1.html"));
        buyfullversionframe.setVisible(true);

    }//GEN-LAST:event_BuyFullVersionMenuActionPerformed

    /**
     * Formats today's date as a two-digit day, the full month name in the default locale and a
     * four-digit year.
     */
    String suankiTarih_saatsiz() {
        Format formatter2 = new SimpleDateFormat("dd MMMM yyyy");
        String tarih2 = formatter2.format(new java.util.Date());
        return tarih2;
    }

    /**
     * Startup sequence: place the window, show the date, then either reopen the default sale or
     * show the prompt and a blank form.
     */
    private void baslangic() {
        setLocation(250, 100);
        DateLabel.setText(suankiTarih_saatsiz());

        boolean exists = new File("default-Sale.txt").exists();

        if (exists) {

            defaultuac();

        } else {
            TopTitleLabel.setText("Attention:");
            // This exact text is the marker that OK, the Enter handlers and the result buttons
            // compare against to refuse work before a sale is named.
            TitleLabel1.setText("'Please select New from File Menu to start a new Sale or");
            TitleLabel2.setText("select Open from File Menu to open an existing Sale'");
            BottomLabel.setText("Welcome to SaleBid.jar version 1.0");

            initialize_new();

        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // invokeLater runs this on the event dispatch thread, so the frame is built and shown
            // there.
            public void run() {
                new SaleBidJFrame().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuItem AboutMenuItem;
    private javax.swing.JMenuItem AboutMenuItem1;
    private javax.swing.JMenuItem AboutMenuItem2;
    private javax.swing.JMenuItem AboutMenuItem3;
    /**
     * Raw combo types; the models set on them hold String labels.
     */
    private javax.swing.JComboBox BidderResultComboBox;
    private javax.swing.JComboBox BiddersComboBox;
    private javax.swing.JLabel BottomLabel;
    private javax.swing.JMenuItem BuyFullVersionMenu;
    private javax.swing.JLabel DateLabel;
    private javax.swing.JMenuItem ExitMenuItem;
    private javax.swing.JMenuItem ExitMenuItem1;
    private javax.swing.JMenuItem ExitMenuItem2;
    private javax.swing.JMenuItem ExitMenuItem3;
    private javax.swing.JMenu FileMenu;
    private javax.swing.JMenu FileMenu1;
    private javax.swing.JMenu FileMenu2;
    private javax.swing.JMenu FileMenu3;
    private javax.swing.JComboBox GoodResultComboBox;
    private javax.swing.JMenuItem HelpDocMenuItem;
    private javax.swing.JMenu HelpMenu;
    private javax.swing.JMenu HelpMenu1;
    private javax.swing.JMenu HelpMenu2;
    private javax.swing.JMenu HelpMenu3;
    private javax.swing.JEditorPane LuckyBiddersEditorPane;
    private javax.swing.JMenuItem NewMenuItem;
    private javax.swing.JMenuItem NewMenuItem1;
    private javax.swing.JMenuItem NewMenuItem2;
    private javax.swing.JMenuItem NewMenuItem3;
    private javax.swing.JTextField NumBiddersTextField;
    private javax.swing.JTextField NumGoodsTextField;
    private javax.swing.JButton OKButton1;
    private javax.swing.JMenuItem OpenMenuItem;
    /**
     * Column 0 holds the good labels and column 1 the proposals of the bidder selected in
     * BiddersComboBox.
     */
    private javax.swing.JTable ProposalTable;
    private javax.swing.JEditorPane ResultsEditorPane;
    private javax.swing.JButton ShowBidderResultButton;
    private javax.swing.JButton ShowGoodResultButton;
    /**
     * Holds the sale name from which every file path is built, or the startup prompt when no sale
     * is chosen.
     */
    private javax.swing.JLabel TitleLabel1;
    private javax.swing.JLabel TitleLabel2;
    private javax.swing.JLabel TopTitleLabel;
    private javax.swing.JEditorPane UnluckyGoodsEditorPane;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuBar jMenuBar2;
    private javax.swing.JMenuBar jMenuBar3;
    private javax.swing.JMenuBar jMenuBar4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel totalnumberbLabel;
    private javax.swing.JLabel totalnumbergLabel;
    private javax.swing.JLabel totalvalueLabel;
    private javax.swing.JLabel totnumbidderLabel;
    private javax.swing.JLabel totnumgoodLabel;
    private javax.swing.JLabel totvalgoodsLabel;
    // End of variables declaration//GEN-END:variables
}
